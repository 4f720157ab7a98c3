/*
 * Routes a dialog button press to one of many static handlers in the matrimony fragments and
 * adapters, chosen by the index fixed when the listener is built. Each handler receives the dialog
 * and the pressed button code unchanged, so one instance can serve several buttons of the same
 * dialog. Several indexes map to empty cases, and any index outside 0 to 22 only dismisses the
 * dialog.
 */
package brinoria.matrimony_lib.Fragments;

import android.content.DialogInterface;

import brinoria.matrimony_lib.adapter.Mat_Blocked_Adapter;
import brinoria.matrimony_lib.adapter.Mat_Dontshow_Adapter;
import brinoria.matrimony_lib.adapter.Mat_Filter_Adapter$MovieHolder$bindData$4$4;
import brinoria.matrimony_lib.adapter.Mat_Filter_Adapter$MovieHolder$bindData$5$4;
import brinoria.matrimony_lib.adapter.FavoriteSendCallback;
import brinoria.matrimony_lib.adapter.Mat_See_Adapter$MovieHolder$bindData$5$4;
import brinoria.telugu.calendar.activity.Main_open_new;

public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
    /**
     * Selects the target handler; because it is final, a listener cannot be retargeted after
     * creation, so each distinct action needs its own instance.
     */
    public final int index;

    public DialogClickDispatcher(int index) {
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Each index must stay paired with the code that constructs this listener with it:
        // renumbering a case silently sends existing callers to another handler.
        switch (index) {
            case 0: Mat_See_full_view_fragment.storagePermissionOptionClick(dialog, which); break;
            case 1: Mat_See_full_view_fragment.messageDialogClick(dialog, which); break;
            case 2: SeeFullViewPaymentCallback.onCancelClick(dialog, which); break;
            case 3: Mat_Step_four_fragment.onUploadIdProofConfirm(dialog, which); break;
            case 4: Mat_Step_four_fragment.onUploadPhotoProofConfirm(dialog, which); break;
            case 5: Mat_Step_four_fragment.onDeleteImgConfirmDialog(dialog, which); break;
            case 6: Mat_Step_one_fragment.dismissDialog(dialog, which); break;
            case 7: Mat_Step_three_fragment.onDialogDismissClick(dialog, which); break;
            case 8: Mat_Blocked_Adapter.MovieHolder.onNoClicked(dialog, which); break;
            case 9: Mat_Dontshow_Adapter.MovieHolder.onNoClick(dialog, which); break;
            case 10: Mat_Filter_Adapter$MovieHolder$bindData$4$4.onNoClick(dialog, which); break;
            case 11: Mat_Filter_Adapter$MovieHolder$bindData$5$4.onNoClick(dialog, which); break;
            // 12 to 18 and 20, 21: the match and see adapters' ok/ignore buttons, which do nothing.
            case 12: break;
            case 13: break;
            case 14: break;
            case 15: break;
            case 16: break;
            case 17: break;
            case 18: break;
            case 19: FavoriteSendCallback.Companion.ignoreClick(dialog, which); break;
            case 20: break;
            case 21: break;
            case 22: Mat_See_Adapter$MovieHolder$bindData$5$4.onNoteNoClick(dialog, which); break;
            // Reached for negative indexes or anything above 22, for example 30, so the press then
            // only closes the dialog.
            default:
                int position = Main_open_new.DEFAULT_POSITION;
                dialog.dismiss();
                break;
        }
    }
}
