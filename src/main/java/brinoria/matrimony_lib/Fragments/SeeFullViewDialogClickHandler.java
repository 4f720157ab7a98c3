/*
 * Handles View clicks inside a Dialog of a Mat_See_full_view_fragment. It passes the dialog, the
 * fragment and the View to one of three static methods, chosen by the selector.
 */
package brinoria.matrimony_lib.Fragments;

import android.app.Dialog;
import android.view.View;

public final class SeeFullViewDialogClickHandler implements View.OnClickListener {
    public final int selector;
    /**
     * Kept so that the target can act on the dialog that holds the clicked view, and passed ahead
     * of the fragment in every call.
     */
    public final Dialog dialog;
    public final Mat_See_full_view_fragment fragment;

    public SeeFullViewDialogClickHandler(Dialog dialog, Mat_See_full_view_fragment fragment,
            int selector) {
        this.selector = selector;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (selector) {
            case 0:
                Mat_See_full_view_fragment.onFirstDialogViewClick(dialog, fragment, v);
                break;
            case 1:
                Mat_See_full_view_fragment.onSecondDialogViewClick(dialog, fragment, v);
                break;
            // Selector 2 and every value other than 0 and 1 call onThirdDialogViewClick.
            default:
                Mat_See_full_view_fragment.onThirdDialogViewClick(dialog, fragment, v);
                break;
        }
    }
}
