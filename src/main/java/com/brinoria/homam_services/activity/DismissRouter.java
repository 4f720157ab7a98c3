/*
 * Routes a dialog's dismiss event to a static handler on one of several screens, chosen by kind,
 * passing the stored dialog and the DialogInterface that Android reports.
 */
package com.brinoria.homam_services.activity;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DismissRouter implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Dialog dialog;

    public DismissRouter(int kind, Dialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Kinds 0 and 1, and likewise 4 and 5, select two different dismiss handlers on the same
        // screen. Values below 0 or above 5 go to Homam_View_Completetrans.
        switch (kind) {
            case 0: Homam_EditDetails.onDialogDismiss(dialog, dialogInterface); break;
            case 1: Homam_EditDetails.onOptionsDialogDismiss(dialog, dialogInterface); break;
            case 2: Homam_Home_screen.onDialogDismiss(dialog, dialogInterface); break;
            case 3: Homam_Payment_Activity.onDialogDismiss(dialog, dialogInterface); break;
            case 4: Homam_SecondUser_Details.onDialogDismiss(dialog, dialogInterface); break;
            case 5: Homam_SecondUser_Details.onOptionsDialogDismiss(dialog, dialogInterface); break;
            default: Homam_View_Completetrans.onDialogDismiss(dialog, dialogInterface); break;
        }
    }
}
