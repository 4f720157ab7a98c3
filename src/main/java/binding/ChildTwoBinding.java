package binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding shared by two row layouts, told apart by kind: 15 is the home page tile
 * (homepage_child_two_item_lay: icon, layout, title), 16 the baby-names card (braridor_item_lay:
 * cardView, layout, textView). A share task reads activity, file and progressDialog instead, a solver row variables.
 */
public class ChildTwoBinding {
    public final int kind;
    public final ConstraintLayout root;
    public final View icon, cardView, layout, title, textView;
    public Object activity, file, progressDialog, variables;

    public ChildTwoBinding(ConstraintLayout root, View second, View layout, View fourth, int kind) {
        this.root = root;
        this.icon = second;
        this.cardView = second;
        this.layout = layout;
        this.title = fourth;
        this.textView = fourth;
        this.kind = kind;
    }
}
