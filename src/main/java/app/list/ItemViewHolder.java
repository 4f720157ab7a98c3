/*
 * Holds one inflated row view; its own itemView field starts null until SearchResultAdapter
 * assigns it.
 */
package app.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public View itemView;
    public ItemViewHolder(View view) {
        super(view);
    }
}
