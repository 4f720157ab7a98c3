package app.calendar.listeners;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import brinoria.telugu.calendar.modules.mugurthaalu.activity.MugurthaRegActivity;

public final class HideKeyboardTouchListener implements View.OnTouchListener {
    public final int mode;
    public final MugurthaRegActivity activity;

    public HideKeyboardTouchListener(MugurthaRegActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0:
                final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                //Find the currently focused view, so we can grab the correct window token from it.
                View view = activity.getCurrentFocus();
                if (view != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                break;
            case 1:
                final InputMethodManager imm1 = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                //Find the currently focused view, so we can grab the correct window token from it.
                View view1 = activity.getCurrentFocus();
                if (view1 != null) {
                    imm1.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                }
                break;
            case 2:
                final InputMethodManager imm2 = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                //Find the currently focused view, so we can grab the correct window token from it.
                View view2 = activity.getCurrentFocus();
                if (view2 != null) {
                    imm2.hideSoftInputFromWindow(view2.getWindowToken(), 0);
                }
                break;
            default:
                final InputMethodManager imm3 = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                //Find the currently focused view, so we can grab the correct window token from it.
                View view3 = activity.getCurrentFocus();
                if (view3 != null) {
                    imm3.hideSoftInputFromWindow(view3.getWindowToken(), 0);
                }
        }

        return false;
    }
}
