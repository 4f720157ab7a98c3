package viewbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the settings rows, told apart by kind: 13 the toggle row (settings_child_one_lay:
 * icon, layout, title, switch as control), 14 the link row (settings_child_two_lay: arrow, icon,
 * layout, text as control).
 */
public final class GotoPageBinding {
    public final ConstraintLayout root;
    public final int kind;
    public final View arrow;
    public final View icon;
    public final View layout;
    public final View title;
    public final View control;

    public GotoPageBinding(ConstraintLayout root, View first, View second, View third, View fourth, int kind) {
        this.root = root;
        this.kind = kind;
        if (kind == 14) {
            arrow = first;
            icon = second;
            layout = third;
            title = fourth;
        } else {
            arrow = null;
            icon = first;
            layout = second;
            title = third;
        }
        control = fourth;
    }
}
