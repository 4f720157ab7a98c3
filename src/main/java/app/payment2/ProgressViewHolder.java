package app.payment2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The PDF store list's loading row; the adapter sets both views after construction. */
public final class ProgressViewHolder extends RecyclerView.ViewHolder {
    public ProgressBar progressBar;
    public TextView messageText;

    public ProgressViewHolder(View view) {
        super(view);
    }
}
