/*
 * Forwards a click on a View inside a custom dialog to one of thirty static handlers spread over
 * list screens and full-view fragments, selected by mode. Only the dialog is captured, so every
 * handler gets just the dialog and the clicked view; none receives the owning screen. Modes 0-28
 * map one to one, and any other value, including 29, reaches blockCancelClick.
 */
package brinoria.matrimony_lib.Activity;

import android.app.Dialog;
import android.view.View;

import brinoria.matrimony_lib.Fragments.Mat_Blocked_full_view_fragment;
import brinoria.matrimony_lib.Fragments.Mat_Customer_Care;
import brinoria.matrimony_lib.Fragments.Mat_Dashboard;
import brinoria.matrimony_lib.Fragments.Mat_Dontshow_full_view_fragment;
import brinoria.matrimony_lib.Fragments.Mat_Filter_full_view_fragment;
import brinoria.matrimony_lib.Fragments.Mat_Match_full_view_fragment;
import brinoria.matrimony_lib.Fragments.Mat_Matched_profile;
import brinoria.matrimony_lib.Fragments.Mat_See_full_view_fragment;

/** {@link View.OnClickListener} that passes the click and the captured {@code dialog} to the
 *  handler selected by {@code mode}. */
public final class DialogViewClickRouter implements View.OnClickListener {

    /**
     * Set once in the constructor; it chooses the handler in onClick.
     */
    public final int mode;
    /**
     * Passed unchanged to every handler as its first argument.
     */
    public final Dialog dialog;

    /**
     * Takes mode before dialog, the reverse of the argument order in the sibling routers that
     * capture a dialog.
     */
    public DialogViewClickRouter(int mode, Dialog dialog) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Handlers are grouped by owner: 0 Mat_Match_List_New, 1 registration, 2 see-all list, 3-4
        // blocked full view, 5 customer care, 6-7 dashboard, 8-9 don't-show full view, 10-15
        // filter full view, 16-21 match full view, 22-23 matched profile, and 24 upward see full
        // view.
        switch (mode) {
            case 0:
                Mat_Match_List_New.onSettingsCancelClicked(dialog, v);
                break;
            case 1:
                Mat_Registration_New.dismissDialog(dialog, v);
                break;
            case 2:
                Mat_See_all_List.dismissDialog(dialog, v);
                break;
            case 3:
                Mat_Blocked_full_view_fragment.onBlockCancelClick(dialog, v);
                break;
            case 4:
                Mat_Blocked_full_view_fragment.onNoteCloseClick(dialog, v);
                break;
            case 5:
                Mat_Customer_Care.dismissDialog(dialog, v);
                break;
            case 6:
                // The two dashboard modes differ: 6 reaches dismissAndExit and 7 reaches
                // dismissNotice, so swapping the numbers changes which method runs.
                Mat_Dashboard.dismissAndExit(dialog, v);
                break;
            case 7:
                Mat_Dashboard.dismissNotice(dialog, v);
                break;
            case 8:
                Mat_Dontshow_full_view_fragment.dismissOnBlockCancelClick(dialog, v);
                break;
            case 9:
                Mat_Dontshow_full_view_fragment.dismissOnNoteCloseClick(dialog, v);
                break;
            case 10:
                Mat_Filter_full_view_fragment.onDontShowClick(dialog, v);
                break;
            case 11:
                Mat_Filter_full_view_fragment.dismissDialog(dialog, v);
                break;
            case 12:
                Mat_Filter_full_view_fragment.onPayDialogClick(dialog, v);
                break;
            case 13:
                Mat_Filter_full_view_fragment.dismissDialogClick(dialog, v);
                break;
            case 14:
                Mat_Filter_full_view_fragment.onDismissFavClick(dialog, v);
                break;
            case 15:
                Mat_Filter_full_view_fragment.onCancelBlockClick(dialog, v);
                break;
            case 16:
                Mat_Match_full_view_fragment.onBlockCancelClick(dialog, v);
                break;
            case 17:
                Mat_Match_full_view_fragment.onNoteCloseClick(dialog, v);
                break;
            case 18:
                Mat_Match_full_view_fragment.onPayDialogDismiss(dialog, v);
                break;
            case 19:
                Mat_Match_full_view_fragment.onDismissFavClick(dialog, v);
                break;
            case 20:
                Mat_Match_full_view_fragment.favDialogConfirm(dialog, v);
                break;
            case 21:
                Mat_Match_full_view_fragment.dontShowClick(dialog, v);
                break;
            case 22:
                Mat_Matched_profile.dismissDialog(dialog, v);
                break;
            case 23:
                Mat_Matched_profile.dismissAndFinish(dialog, v);
                break;
            case 24:
                Mat_See_full_view_fragment.favConfirmClick(dialog, v);
                break;
            case 25:
                Mat_See_full_view_fragment.onPayDialogDismiss(dialog, v);
                break;
            case 26:
                Mat_See_full_view_fragment.onNoteCloseClick(dialog, v);
                break;
            case 27:
                Mat_See_full_view_fragment.onDontShowClick(dialog, v);
                break;
            case 28:
                Mat_See_full_view_fragment.initVariableDialogDismiss(dialog, v);
                break;
            default:
                // A negative or out-of-range mode also lands here rather than failing.
                Mat_See_full_view_fragment.blockCancelClick(dialog, v);
                break;
        }
    }
}
