/*
 * Forwards button presses from dialogs of a Mat_See_full_view_fragment to static handlers, chosen
 * by a selector set at construction. The fragment, the DialogInterface and the which code pass
 * through unchanged, so the target decides what the press means. Selectors 0 to 9 map in order to
 * the fragment's ten numbered dialog handlers, and the other values go to
 * Mat_See_full_view_fragment$delete_account$1.
 */
package brinoria.matrimony_lib.Fragments;

import android.content.DialogInterface;

public final class SeeFullViewDialogButtonHandler implements DialogInterface.OnClickListener {
    /**
     * Fixed for the life of the listener, so one instance stands for one dialog action.
     */
    public final int selector;
    public final Mat_See_full_view_fragment fragment;

    public SeeFullViewDialogButtonHandler(Mat_See_full_view_fragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (selector) {
            case 0:
                Mat_See_full_view_fragment.onFirstDialogClick(fragment, dialogInterface, which);
                break;
            case 1:
                Mat_See_full_view_fragment.onSecondDialogClick(fragment, dialogInterface, which);
                break;
            case 2:
                Mat_See_full_view_fragment.onThirdDialogClick(fragment, dialogInterface, which);
                break;
            case 3:
                Mat_See_full_view_fragment.onFourthDialogClick(fragment, dialogInterface, which);
                break;
            case 4:
                Mat_See_full_view_fragment.onFifthDialogClick(fragment, dialogInterface, which);
                break;
            case 5:
                Mat_See_full_view_fragment.onSixthDialogClick(fragment, dialogInterface, which);
                break;
            case 6:
                Mat_See_full_view_fragment.onSeventhDialogClick(fragment, dialogInterface, which);
                break;
            case 7:
                Mat_See_full_view_fragment.onEighthDialogClick(fragment, dialogInterface, which);
                break;
            case 8:
                Mat_See_full_view_fragment.onNinthDialogClick(fragment, dialogInterface, which);
                break;
            case 9:
                Mat_See_full_view_fragment.onTenthDialogClick(fragment, dialogInterface, which);
                break;
            // Selector 10 and any other unmatched value, including negatives, call onDialogClick
            // of Mat_See_full_view_fragment$delete_account$1.
            default:
                Mat_See_full_view_fragment$delete_account$1.onDialogClick(fragment, dialogInterface, which);
                break;
        }
    }
}
