/*
 * Row holder that keeps a ChildContainerBinding and its owning ChildAdapter, using the binding's
 * root view as the item view.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ChildContainerBinding;

public final class SoundHolder extends RecyclerView.ViewHolder {
    public final ChildAdapter fragment;
    public final ChildContainerBinding binding;

    public SoundHolder(final ChildAdapter myAdapter, ChildContainerBinding binding) {
        super(binding.root);
        fragment = myAdapter;
        this.binding = binding;
    }
}
