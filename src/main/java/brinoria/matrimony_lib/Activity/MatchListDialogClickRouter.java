/*
 * Forwards a click inside a custom dialog of Mat_Match_List_New to one of two static handlers,
 * passing the dialog, the activity and the clicked view.
 */
package brinoria.matrimony_lib.Activity;

import android.app.Dialog;
import android.view.View;

public final class MatchListDialogClickRouter implements View.OnClickListener {

    public final int mode;
    public final Dialog dialog;
    public final Mat_Match_List_New activity;

    public MatchListDialogClickRouter(Dialog dialog, Mat_Match_List_New activity, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only mode 0 continues registration; every other value goes to onCloseDialogClicked.
        switch (mode) {
            case 0:
                Mat_Match_List_New.onContinueRegistrationClicked(dialog, activity, v);
                break;
            default:
                Mat_Match_List_New.onCloseDialogClicked(dialog, activity, v);
                break;
        }
    }
}
