package brinoria.matrimony_lib.Activity;

import android.content.DialogInterface;

/**
 * Dialog button handler for Mat_Intrest_Activity. Values 0 to 9 map in order to the interest,
 * accept, decline, block, unblock, cancel, report, shortlist and logout handlers.
 */
public final class IntrestDialogListener implements DialogInterface.OnClickListener {
    // Selects which handler this listener forwards to.
    public final int action;
    public final Mat_Intrest_Activity intrestActivity;

    public IntrestDialogListener(Mat_Intrest_Activity intrestActivity, int action) {
        this.action = action;
        this.intrestActivity = intrestActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            // Modes 0 to 9 (onInterestDialogPositive ... onLogoutDialogPositive) are left out: the
            // first commit has no such handlers and builds this listener only with mode 10.
            // Any value outside 0 to 9, negatives included, confirms account deletion. That
            // handler lives in Mat_Intrest_Activity$delete_account$1, not in the activity.
            default:
                DeleteAccountCallback.confirmFavInterest(this.intrestActivity, dialogInterface, i);
                return;
        }
    }
}
