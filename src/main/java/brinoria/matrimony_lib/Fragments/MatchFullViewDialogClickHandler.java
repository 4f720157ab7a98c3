/*
 * Handles View clicks inside a Dialog of a Mat_Match_full_view_fragment. It passes the dialog, the
 * fragment and the View to one of three static methods, chosen by the selector.
 */
package brinoria.matrimony_lib.Fragments;

import android.app.Dialog;
import android.view.View;

public final class MatchFullViewDialogClickHandler implements View.OnClickListener {
    public final int selector;
    /**
     * Kept so that the target can act on the dialog holding the clicked view, and passed first in
     * every call.
     */
    public final Dialog dialog;
    public final Mat_Match_full_view_fragment fragment;

    public MatchFullViewDialogClickHandler(Dialog dialog, Mat_Match_full_view_fragment fragment,
            int selector) {
        this.selector = selector;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (selector) {
            case 0:
                Mat_Match_full_view_fragment.onFirstDialogViewClick(dialog, fragment, v);
                break;
            case 1:
                Mat_Match_full_view_fragment.onSecondDialogViewClick(dialog, fragment, v);
                break;
            // Selector 2 and every value other than 0 and 1 call onThirdDialogViewClick.
            default:
                Mat_Match_full_view_fragment.onThirdDialogViewClick(dialog, fragment, v);
                break;
        }
    }
}
