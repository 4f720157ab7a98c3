/*
 * Forwards clicks on Mat_See_all_List to onSendClick for mode 0 and to onCallButtonClick for any
 * other mode, passing the activity and the clicked view.
 */
package brinoria.matrimony_lib.Activity;

import android.view.View;

public final class SeeAllClickRouter implements View.OnClickListener {

    public final int mode;
    public final Mat_See_all_List target;

    public SeeAllClickRouter(Mat_See_all_List target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                Mat_See_all_List.onSendClick(target, v);
                break;
            default:
                Mat_See_all_List.onCallButtonClick(target, v);
                break;
        }
    }
}
