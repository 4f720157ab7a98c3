/*
 * RecyclerView view holder whose only field, a ProgressBar, stays null until the adapter assigns
 * it.
 */
package app.listeners;

import android.view.View;
import android.widget.ProgressBar;

public final class ProgressViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ProgressBar progressBar;

    public ProgressViewHolder(View view) {
        super(view);
    }
}
