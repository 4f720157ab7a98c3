package actions;

import android.view.View;

/**
 * A long-click listener shared by several screens (an R8-merged lambda class): kind 14 is a text
 * field served by the Telugu keyboard, where a long press is consumed so that the system's text
 * menu and keyboard do not open over it.
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final Object target;
    public final int kind;

    public LongClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View v) {
        return kind == 14;
    }
}
