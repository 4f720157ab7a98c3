/*
 * Forwards view clicks on Mat_Match_List_New to one of nine static handlers chosen by mode, each
 * given the activity and the clicked view.
 */
package brinoria.matrimony_lib.Activity;

import android.view.View;

public final class MatchListClickRouter implements View.OnClickListener {

    public final int mode;
    /**
     * Passed as the first argument to every handler; the router adds no state of its own.
     */
    public final Mat_Match_List_New target;

    public MatchListClickRouter(Mat_Match_List_New target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // Modes 0-7 map one to one, and 8 or any unlisted value reaches onFragmentRetryClicked, so
        // there are two separate retry handlers: mode 0 and the default.
        switch (mode) {
            case 0:
                Mat_Match_List_New.onRetryLoadClicked(target, v);
                break;
            case 1:
                Mat_Match_List_New.onPaymentClicked(target, v);
                break;
            case 2:
                Mat_Match_List_New.onSearchClicked(target, v);
                break;
            case 3:
                Mat_Match_List_New.onPartnerCloseClicked(target, v);
                break;
            case 4:
                Mat_Match_List_New.onPartnerPrefClicked(target, v);
                break;
            case 5:
                Mat_Match_List_New.onMyProfileClicked(target, v);
                break;
            case 6:
                Mat_Match_List_New.onShareEarnClicked(target, v);
                break;
            case 7:
                Mat_Match_List_New.onNotificationClicked(target, v);
                break;
            default:
                Mat_Match_List_New.onFragmentRetryClicked(target, v);
                break;
        }
    }
}
