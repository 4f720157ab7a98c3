/*
 * Holds a row's ChildThreeBinding and the adapter that created it, so onBindViewHolder can reach
 * both the row's views and the adapter's items and context.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.ItemTouchViewHolder;
import databinding.ChildThreeBinding;

public final class DesignChangeViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {
    public final ChildThreeBinding binding;
    public final DesignChangeAdapter owner;

    public DesignChangeViewHolder(DesignChangeAdapter designChangeAdapter, ChildThreeBinding childThreeBinding) {
        super(childThreeBinding.root);
        this.owner = designChangeAdapter;
        this.binding = childThreeBinding;
    }
}
