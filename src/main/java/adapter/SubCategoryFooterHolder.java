/*
 * Row holder that keeps a GotoPageBinding and its owning ChildAdapter, and resolves the binding's
 * root view as the item view before the superclass constructor runs.
 */
package adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.GotoPageBinding;

public final class SubCategoryFooterHolder extends RecyclerView.ViewHolder {


    public final GotoPageBinding binding;

    public final ChildAdapter fragment;

    public SubCategoryFooterHolder (final ChildAdapter myAdapter, GotoPageBinding binding) {
        super(root(binding));
        fragment = myAdapter;
        this.binding = binding;
    }

    // Every layout variant of this binding has a ConstraintLayout root.
    private static ConstraintLayout root(GotoPageBinding binding) {

        // The cast throws ClassCastException when the root view is not a ConstraintLayout.
        switch (binding.kind) {

            case 13:
                return (ConstraintLayout) binding.root;

            default:
                return (ConstraintLayout) binding.root;
        }

    }

}
