/*
 * Forwards clicks on Mat_Share_Earn to onShareClick for mode 0 and to onEarnClick for any other
 * mode, passing the activity and the clicked view.
 */
package brinoria.matrimony_lib.Activity;

import android.view.View;

public final class ShareEarnClickRouter implements View.OnClickListener {

    public final int mode;
    public final Mat_Share_Earn target;

    public ShareEarnClickRouter(Mat_Share_Earn target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                Mat_Share_Earn.onShareClick(target, v);
                break;
            default:
                Mat_Share_Earn.onEarnClick(target, v);
                break;
        }
    }
}
