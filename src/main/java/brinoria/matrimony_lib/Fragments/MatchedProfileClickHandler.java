/*
 * Sends View clicks for a Mat_Matched_profile to one of three static methods, chosen by a selector
 * fixed at construction.
 */
package brinoria.matrimony_lib.Fragments;

import android.view.View;

public final class MatchedProfileClickHandler implements View.OnClickListener {
    public final int selector;
    public final Mat_Matched_profile fragment;

    public MatchedProfileClickHandler(Mat_Matched_profile fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Each target is static and so gets the fragment explicitly; selector 0 calls
        // onRetryClicked, 1 calls onFilterClicked, and 2, 3 or -1 all reach onSortingClicked.
        switch (selector) {
            case 0:
                Mat_Matched_profile.onRetryClicked(this.fragment, v);
                break;
            case 1:
                Mat_Matched_profile.onFilterClicked(this.fragment, v);
                break;
            default:
                Mat_Matched_profile.onSortingClicked(this.fragment, v);
                break;
        }
    }
}
