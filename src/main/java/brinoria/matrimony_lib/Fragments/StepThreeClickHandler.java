/*
 * Forwards View clicks for a Mat_Step_three_fragment to one of five static methods, chosen by a
 * selector fixed when the listener is built.
 */
package brinoria.matrimony_lib.Fragments;

import android.view.View;

public final class StepThreeClickHandler implements View.OnClickListener {
    public final int selector;
    /**
     * Passed as the first argument, because every target is static and needs the fragment given to
     * it explicitly.
     */
    public final Mat_Step_three_fragment fragment;

    public StepThreeClickHandler(Mat_Step_three_fragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (selector) {
            case 0:
                Mat_Step_three_fragment.onFirstViewClick(fragment, v);
                break;
            case 1:
                Mat_Step_three_fragment.onSecondViewClick(fragment, v);
                break;
            case 2:
                Mat_Step_three_fragment.onThirdViewClick(fragment, v);
                break;
            case 3:
                Mat_Step_three_fragment.onFourthViewClick(fragment, v);
                break;
            // Selector 4 and any other unmatched value, for example 7 or -1, call
            // onFifthViewClick.
            default:
                Mat_Step_three_fragment.onFifthViewClick(fragment, v);
                break;
        }
    }
}
