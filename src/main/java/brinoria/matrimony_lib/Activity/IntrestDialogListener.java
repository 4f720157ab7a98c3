/*
 * Routes confirmation-dialog buttons on the interest screen to the activity's static handlers,
 * passing the dialog and the pressed button or item index through unchanged. Codes 5, 6 and 9 do
 * nothing.
 */
package brinoria.matrimony_lib.Activity;

import android.content.DialogInterface;

public final class IntrestDialogListener implements DialogInterface.OnClickListener {
    // Selects which handler this listener forwards to.
    public final int action;
    /**
     * Activity passed as the first argument to every handler.
     */
    public final Mat_Intrest_Activity intrestActivity;

    public IntrestDialogListener(Mat_Intrest_Activity intrestActivity, int action) {
        this.action = action;
        this.intrestActivity = intrestActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                // Codes 0 to 8 give each confirmation its own positive handler, and only the
                // interest dialog has a negative one.
                Mat_Intrest_Activity.onInterestDialogPositive(this.intrestActivity, dialogInterface, i);
                return;
            case 1:
                Mat_Intrest_Activity.onInterestDialogNegative(this.intrestActivity, dialogInterface, i);
                return;
            case 2:
                Mat_Intrest_Activity.onAcceptDialogPositive(this.intrestActivity, dialogInterface, i);
                return;
            case 3:
                Mat_Intrest_Activity.onDeclineDialogPositive(this.intrestActivity, dialogInterface, i);
                return;
            case 4:
                Mat_Intrest_Activity.onBlockDialogPositive(this.intrestActivity, dialogInterface, i);
                return;
            case 5:
                // onUnblockDialogPositive: this screen has no unblock action.
                return;
            case 6:
                // onCancelDialogPositive: this screen has no cancel action.
                return;
            case 7:
                Mat_Intrest_Activity.onReportDialogPositive(this.intrestActivity, dialogInterface, i);
                return;
            case 8:
                Mat_Intrest_Activity.onShortlistDialogPositive(this.intrestActivity, dialogInterface, i);
                return;
            case 9:
                // onLogoutDialogPositive: this screen has no logout action.
                return;
            // Every code from 10 up confirms the favourite interest through DeleteAccountCallback
            // rather than the activity.
            default:
                DeleteAccountCallback.confirmFavInterest(this.intrestActivity, dialogInterface, i);
                return;
        }
    }
}
