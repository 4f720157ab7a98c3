/*
 * Routes a dialog button click to a static handler on one of the home, payment or matrimony
 * screens, chosen by the index fixed at construction. The listener holds no reference to any
 * screen or dialog, so each handler gets only the clicked dialog and the button id. Four indices
 * are handled here instead of being passed on: three just close the dialog, and one only reports a
 * payment cancellation event.
 */
package com.brinoria.homam_services.activity;

import android.content.DialogInterface;

import net.calnero.paytm.nativesdk.base.DependencyProvider;
import net.calnero.paytm.nativesdk.directpages.NativePlusPayActivity;

import brinoria.matrimony_lib.Activity.Mat_Delete_accounts;
import brinoria.matrimony_lib.Activity.Mat_Image_show;
import brinoria.matrimony_lib.Activity.Mat_Intrest_Activity;
import brinoria.matrimony_lib.Activity.Mat_Match_List_New;
import brinoria.matrimony_lib.Activity.Mat_Mobile_Number;
import brinoria.matrimony_lib.Activity.Mat_Noti_Fragment;
import brinoria.matrimony_lib.Activity.Mat_Partnerprefrence;
import brinoria.matrimony_lib.Activity.Mat_Registration_New;
import brinoria.matrimony_lib.Fragments.Mat_Filter_full_view_fragment;
import brinoria.matrimony_lib.Fragments.FilterFullViewDeleteAccountCallback;
import brinoria.matrimony_lib.Fragments.Mat_Match_full_view_fragment;
import brinoria.matrimony_lib.Fragments.Mat_Match_full_view_fragment$delete_account$1;
import brinoria.matrimony_lib.Fragments.Mat_See_full_view_fragment;

// Dispatches a dialog button click to the handler chosen by index.
public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Picks the branch in onClick and never changes after construction, so one instance always
     * serves the same dialog button. Values 0 to 28 each have their own case. Any other value,
     * negatives included, falls to the default photo request handler.
     */
    public final int index;

    public DialogClickListener(int index) {
        this.index = index;
    }

    /**
     * The parameter named index is the button id passed in by Android, and it shadows the field.
     * The switch reads this.index, and the parameter is only passed on to the chosen handler.
     */
    @Override
    public final void onClick(android.content.DialogInterface dialog, int index) {
        switch (this.index) {
            case 0: {
                Homam_Home_screen.dismissPermissionDialog(dialog, index);
                return;
            }
            // Cases 1, 2 and 4 close the dialog here and call no screen code.
            case 1: {
                int ignored = NativePlusPayActivity.P;
                dialog.dismiss();
                return;
            }
            case 2: {
                int ignored = NativePlusPayActivity.P;
                dialog.dismiss();
                return;
            }
            // Sends a cancel_payment event with the value No through the payment helper from
            // DependencyProvider. Unlike cases 1, 2 and 4, it makes no dismiss call here.
            case 3: {
                int ignored = NativePlusPayActivity.P;
                DependencyProvider.getPaytmHelper()
                        .sendGaEvents(DependencyProvider.getPaytmHelper()
                        .getGenericEventParams("cancel_payment", "No", ""));
                return;
            }
            case 4: {
                int ignored = NativePlusPayActivity.P;
                dialog.dismiss();
                return;
            }
            case 5: {
                Mat_Delete_accounts.dismissDialog(dialog, index);
                return;
            }
            case 6: {
                Mat_Image_show.onPermissionDialogCancel(dialog, index);
                return;
            }
            // Index 7 and index 11 call the same storage dialog handler, so the two indices behave
            // the same.
            case 7: {
                Mat_Intrest_Activity.onStorageDialogDismiss(dialog, index);
                return;
            }
            case 8: {
                Mat_Intrest_Activity.onPhotoReqCancelClick(dialog, index);
                return;
            }
            case 9: {
                Mat_Intrest_Activity.onMainFavDialogClick(dialog, index);
                return;
            }
            case 10: {
                Mat_Intrest_Activity.onMsgDialogClick(dialog, index);
                return;
            }
            case 11: {
                Mat_Intrest_Activity.onStorageDialogDismiss(dialog, index);
                return;
            }
            case 12: {
                Mat_Match_List_New.onExitDialogNo(dialog, index);
                return;
            }
            case 13: {
                Mat_Match_List_New.onPayDialogOk(dialog, index);
                return;
            }
            case 14: {
                Mat_Mobile_Number.onConDiaCancel(dialog, index);
                return;
            }
            case 15: {
                Mat_Noti_Fragment.dismissDialogLambda(dialog, index);
                return;
            }
            case 16: {
                Mat_Partnerprefrence.ignoreDialogClick(dialog, index);
                return;
            }
            case 17: {
                Mat_Registration_New.doNothing(dialog, index);
                return;
            }
            case 18: {
                Mat_Filter_full_view_fragment.onFavDialogClick(dialog, index);
                return;
            }
            case 19: {
                Mat_Filter_full_view_fragment.onPermissionDialogDismiss(dialog, index);
                return;
            }
            case 20: {
                Mat_Filter_full_view_fragment.onPhotoReqCancel(dialog, index);
                return;
            }
            case 21: {
                Mat_Filter_full_view_fragment.dismissMessageDialog(dialog, index);
                return;
            }
            case 22: {
                FilterFullViewDeleteAccountCallback.onCancelClick(dialog, index);
                return;
            }
            case 23: {
                Mat_Match_full_view_fragment.storagePermissionDialogDismiss(dialog, index);
                return;
            }
            case 24: {
                Mat_Match_full_view_fragment.msgDialogDismiss(dialog, index);
                return;
            }
            case 25: {
                Mat_Match_full_view_fragment.mainFavDialogDismiss(dialog, index);
                return;
            }
            case 26: {
                Mat_Match_full_view_fragment.photoReqDialogDismiss(dialog, index);
                return;
            }
            case 27: {
                Mat_Match_full_view_fragment$delete_account$1.onCancelClicked(dialog, index);
                return;
            }
            case 28: {
                Mat_See_full_view_fragment.onMainFavClick(dialog, index);
                return;
            }
            // This catch-all also runs for an index that no caller was meant to use, so such an
            // index still reaches a handler rather than doing nothing.
            default: {
                Mat_See_full_view_fragment.onPhotoRequestClick(dialog, index);
                return;
            }
        }
    }
}
