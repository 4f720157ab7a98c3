package ui;

import android.view.MotionEvent;
import android.view.View;

import brinoria.pdf.store.library.MainActivity;

/**
 * A touch listener shared by several screens (an R8-merged lambda class): kind 4 is the mobile
 * number field of the book buying screen, where touching it again hides the number error.
 */
public final class ViewTouchListener implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public ViewTouchListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (kind == 4) ((MainActivity) target).mobileNumberError.setVisibility(View.GONE);
        return false;
    }
}
