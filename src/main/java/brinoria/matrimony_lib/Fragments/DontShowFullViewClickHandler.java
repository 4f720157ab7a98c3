/*
 * Sends each View click from a Mat_Dontshow_full_view_fragment to one static handler, chosen by a
 * selector that is fixed when the listener is built. Selectors 0 to 4 reach the fragment class and
 * the other values reach DontShowFirstLoadCallback.
 */
package brinoria.matrimony_lib.Fragments;

import android.view.View;

public final class DontShowFullViewClickHandler implements View.OnClickListener {
    /**
     * Set once in the constructor and never changed, so every click on this listener calls the
     * same target.
     */
    public final int selector;
    public final Mat_Dontshow_full_view_fragment fragment;

    public DontShowFullViewClickHandler(Mat_Dontshow_full_view_fragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (selector) {
            case 0:
                Mat_Dontshow_full_view_fragment.onFirstViewClick(fragment, v);
                break;
            case 1:
                Mat_Dontshow_full_view_fragment.onSecondViewClick(fragment, v);
                break;
            case 2:
                Mat_Dontshow_full_view_fragment.onThirdViewClick(fragment, v);
                break;
            case 3:
                Mat_Dontshow_full_view_fragment.onFourthViewClick(fragment, v);
                break;
            case 4:
                Mat_Dontshow_full_view_fragment.onFifthViewClick(fragment, v);
                break;
            // From selector 5 the targets are in DontShowFirstLoadCallback, and they still receive
            // the fragment as their first argument.
            case 5:
                DontShowFirstLoadCallback.onDeleteClick(fragment, v);
                break;
            case 6:
                DontShowFirstLoadCallback.onUndontClick(fragment, v);
                break;
            // Any selector not matched above ends here, so 7, 8 and a negative value such as -1
            // all call onUndontAltClick.
            default:
                DontShowFirstLoadCallback.onUndontAltClick(fragment, v);
                break;
        }
    }
}
