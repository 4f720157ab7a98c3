// Stand-in for Firebase In-App Messaging's touch handler (an SDK internal, not served): a tap outside
// the message dismisses it.
package fiam;

import android.view.MotionEvent;
import android.view.View;

import keyboard.FiamDismissListener;

public class FiamTouchListener implements View.OnTouchListener {
    protected final View view;
    protected final FiamDismissListener dismissListener;

    public FiamTouchListener(View view, FiamDismissListener dismissListener) {
        this.view = view;
        this.dismissListener = dismissListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_OUTSIDE) {
            dismissListener.dismiss();
            return true;
        }
        return false;
    }
}
