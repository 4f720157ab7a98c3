/*
 * Forwards clicks on Mat_Mobile_Number to onTrueCallerClick for mode 0 and to onNextClick for any
 * other mode, passing the activity and the clicked view.
 */
package brinoria.matrimony_lib.Activity;

import android.view.View;

public final class MobileNumberClickRouter implements View.OnClickListener {

    public final int mode;
    public final Mat_Mobile_Number target;

    public MobileNumberClickRouter(Mat_Mobile_Number target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                Mat_Mobile_Number.onTrueCallerClick(target, v);
                break;
            default:
                Mat_Mobile_Number.onNextClick(target, v);
                break;
        }
    }
}
