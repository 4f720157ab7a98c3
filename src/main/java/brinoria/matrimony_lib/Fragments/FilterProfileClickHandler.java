/*
 * Forwards View clicks for a Mat_Filter_profile to one of two static methods, chosen by a selector
 * set at construction.
 */
package brinoria.matrimony_lib.Fragments;

import android.view.View;

public final class FilterProfileClickHandler implements View.OnClickListener {
    public final int selector;
    public final Mat_Filter_profile fragment;

    public FilterProfileClickHandler(Mat_Filter_profile fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (selector) {
            case 0:
                Mat_Filter_profile.onFirstViewClick(this.fragment, v);
                break;
            // Every selector except 0, for example 1, 5 or -1, calls onSecondViewClick.
            default:
                Mat_Filter_profile.onSecondViewClick(this.fragment, v);
                break;
        }
    }
}
