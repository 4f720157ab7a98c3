/*
 * Forwards button presses from dialogs built by a Mat_Filter_full_view_fragment to static
 * handlers, chosen by a selector that is fixed at construction. Each press passes the fragment,
 * the DialogInterface and the which code through unchanged, so the target decides which button was
 * pressed. Selectors 0 to 9 reach the fragment's ten numbered dialog handlers in order, and every
 * other value reaches FilterFullViewDeleteAccountCallback.
 */
package brinoria.matrimony_lib.Fragments;

import android.content.DialogInterface;

public final class FilterFullViewDialogButtonHandler implements DialogInterface.OnClickListener {
    /**
     * Chosen when the listener is built, so one instance serves exactly one dialog action.
     */
    public final int selector;
    public final Mat_Filter_full_view_fragment fragment;

    public FilterFullViewDialogButtonHandler(Mat_Filter_full_view_fragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (selector) {
            case 0:
                Mat_Filter_full_view_fragment.onFirstDialogClick(fragment, dialogInterface, which);
                break;
            case 1:
                Mat_Filter_full_view_fragment.onSecondDialogClick(fragment, dialogInterface, which);
                break;
            case 2:
                Mat_Filter_full_view_fragment.onThirdDialogClick(fragment, dialogInterface, which);
                break;
            case 3:
                Mat_Filter_full_view_fragment.onFourthDialogClick(fragment, dialogInterface, which);
                break;
            case 4:
                Mat_Filter_full_view_fragment.onFifthDialogClick(fragment, dialogInterface, which);
                break;
            case 5:
                Mat_Filter_full_view_fragment.onSixthDialogClick(fragment, dialogInterface, which);
                break;
            case 6:
                Mat_Filter_full_view_fragment.onSeventhDialogClick(fragment, dialogInterface, which);
                break;
            case 7:
                Mat_Filter_full_view_fragment.onEighthDialogClick(fragment, dialogInterface, which);
                break;
            case 8:
                Mat_Filter_full_view_fragment.onNinthDialogClick(fragment, dialogInterface, which);
                break;
            case 9:
                Mat_Filter_full_view_fragment.onTenthDialogClick(fragment, dialogInterface, which);
                break;
            // Selector 10 and any other unmatched value, such as 11 or -1, call onConfirmClick, so
            // every selector outside 0 to 9 runs the confirm action.
            default:
                FilterFullViewDeleteAccountCallback.onConfirmClick(fragment, dialogInterface, which);
                break;
        }
    }
}
