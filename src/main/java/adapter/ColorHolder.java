/*
 * Holds one NameListAdapter row with its ChildTwoBinding, the owning adapter, and nine #RRGGBB
 * color strings created for each holder. The view handed to RecyclerView is the binding's root
 * cast to ConstraintLayout.
 */
package adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.babyname.ui.NameListAdapter;
import binding.ChildTwoBinding;

public final class ColorHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE;
    public final NameListAdapter adapter;
    public final ChildTwoBinding chipSubtitle;
    public final String[] colors;

    static {
        DEFAULT_TYPE = 0;
    }

    public ColorHolder(NameListAdapter nameListAdapter, ChildTwoBinding childTwoBinding) {
        // root() is static because it runs before the fields are set.
        super(root(childTwoBinding));
        this.adapter = nameListAdapter;
        this.chipSubtitle = childTwoBinding;
        // Each entry is in the #RRGGBB form that Color.parseColor reads.
        this.colors = new String[]{"#e6194B", "#3cb44b", "#cf5813", "#4363d8", "#f58231", "#911eb4", "#42d4f4", "#f032e6", "#c98e0e"};
    }

    private static ConstraintLayout root(ChildTwoBinding childTwoBinding) {
        ConstraintLayout constraintLayout;
        // Both branches cast the same root field, so kind 15 and every other kind return the same
        // view; a root that is not a ConstraintLayout throws ClassCastException.
        switch (childTwoBinding.kind) {
            case 15: {
                constraintLayout = (ConstraintLayout) childTwoBinding.root;
                break;
            }
            default: {
                constraintLayout = (ConstraintLayout) childTwoBinding.root;
            }
        }
        return constraintLayout;
    }

}
