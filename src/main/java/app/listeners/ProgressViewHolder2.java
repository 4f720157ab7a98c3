/*
 * RecyclerView holder with one progress-bar slot, left null until the adapter assigns it.
 */
package app.listeners;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

public final class ProgressViewHolder2 extends RecyclerView.ViewHolder {
    public ProgressBar progressBar;

    public ProgressViewHolder2(View view) {
        super(view);
    }
}
