/*
 * Row holder that keeps a ChildTwoBinding and the owning ChildAdapter, and hands the binding's
 * root view to RecyclerView as the row's item view.
 */
package adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.ChildTwoBinding;

public final class CategoryHolder extends RecyclerView.ViewHolder {
    public final ChildTwoBinding item;


    public final ChildAdapter adapter;

    /**
     * The root is resolved inside the super call because RecyclerView.ViewHolder needs the item
     * view when it is constructed.
     */
    public CategoryHolder(final ChildAdapter myAdapter, ChildTwoBinding binding) {
        super(root(binding));
        adapter = myAdapter;
        item = binding;
    }

    // Every layout variant of this binding has a ConstraintLayout root.
    private static ConstraintLayout root(ChildTwoBinding binding) {

        // The cast throws ClassCastException if the root view is not a ConstraintLayout.
        switch (binding.kind) {

            case 15:
                return (ConstraintLayout) binding.root;

            default:
                return (ConstraintLayout) binding.root;
        }

    }



}
