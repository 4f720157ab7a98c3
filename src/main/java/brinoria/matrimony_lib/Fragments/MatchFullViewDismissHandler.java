/*
 * Reacts to the dismissal of a dialog of a Mat_Match_full_view_fragment by calling one of three
 * static methods, chosen by a selector fixed at construction.
 */
package brinoria.matrimony_lib.Fragments;

import android.content.DialogInterface;

public final class MatchFullViewDismissHandler implements DialogInterface.OnDismissListener {
    public final int selector;
    public final Mat_Match_full_view_fragment fragment;

    public MatchFullViewDismissHandler(Mat_Match_full_view_fragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (selector) {
            case 0:
                Mat_Match_full_view_fragment.onFirstDialogDismiss(fragment, dialogInterface);
                break;
            case 1:
                Mat_Match_full_view_fragment.onSecondDialogDismiss(fragment, dialogInterface);
                break;
            // Selector 2 and any value other than 0 and 1 call onThirdDialogDismiss.
            default:
                Mat_Match_full_view_fragment.onThirdDialogDismiss(fragment, dialogInterface);
                break;
        }
    }
}
