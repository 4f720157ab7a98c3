/*
 * Lets a Mat_Filter_full_view_fragment register plain View.OnClickListener objects whose behaviour
 * is in static methods, by pairing the fragment with an integer selector chosen at construction.
 * On each click the selector is looked up in a switch, and the fragment and the clicked View are
 * passed through unchanged. The listener holds no other state and returns nothing to its caller.
 */
package brinoria.matrimony_lib.Fragments;

import android.view.View;

/**
 * One listener class for twenty click actions. Selectors 0 to 15 call
 * Mat_Filter_full_view_fragment, and 16 and above call FirstLoadCallback.
 */
public final class FilterFullViewClickHandler implements View.OnClickListener {
    /**
     * Read on every click and never reassigned, so a listener built with selector 3 always calls
     * onFourthViewClick.
     */
    public final int selector;
    /**
     * Passed as the first argument of every target, because the targets are static and take the
     * fragment explicitly.
     */
    public final Mat_Filter_full_view_fragment fragment;

    public FilterFullViewClickHandler(Mat_Filter_full_view_fragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Below 16 the cases follow the selector one to one, so selector n calls the (n+1)th
        // numbered method; for example, 9 calls onTenthViewClick.
        switch (selector) {
            case 0:
                Mat_Filter_full_view_fragment.onFirstViewClick(fragment, v);
                break;
            case 1:
                Mat_Filter_full_view_fragment.onSecondViewClick(fragment, v);
                break;
            case 2:
                Mat_Filter_full_view_fragment.onThirdViewClick(fragment, v);
                break;
            case 3:
                Mat_Filter_full_view_fragment.onFourthViewClick(fragment, v);
                break;
            case 4:
                Mat_Filter_full_view_fragment.onFifthViewClick(fragment, v);
                break;
            case 5:
                Mat_Filter_full_view_fragment.onSixthViewClick(fragment, v);
                break;
            case 6:
                Mat_Filter_full_view_fragment.onSeventhViewClick(fragment, v);
                break;
            case 7:
                Mat_Filter_full_view_fragment.onEighthViewClick(fragment, v);
                break;
            case 8:
                Mat_Filter_full_view_fragment.onNinthViewClick(fragment, v);
                break;
            case 9:
                Mat_Filter_full_view_fragment.onTenthViewClick(fragment, v);
                break;
            case 10:
                Mat_Filter_full_view_fragment.onEleventhViewClick(fragment, v);
                break;
            case 11:
                Mat_Filter_full_view_fragment.onTwelfthViewClick(fragment, v);
                break;
            case 12:
                Mat_Filter_full_view_fragment.onThirteenthViewClick(fragment, v);
                break;
            case 13:
                Mat_Filter_full_view_fragment.onFourteenthViewClick(fragment, v);
                break;
            case 14:
                Mat_Filter_full_view_fragment.onFifteenthViewClick(fragment, v);
                break;
            case 15:
                Mat_Filter_full_view_fragment.onSixteenthViewClick(fragment, v);
                break;
            // From 16 on, the targets are static methods of FirstLoadCallback, and they still take
            // this Mat_Filter_full_view_fragment.
            case 16:
                FirstLoadCallback.onFirstViewClick(fragment, v);
                break;
            case 17:
                FirstLoadCallback.onSecondViewClick(fragment, v);
                break;
            case 18:
                FirstLoadCallback.onThirdViewClick(fragment, v);
                break;
            // Any selector outside 0 to 18, such as 19, 25 or -1, ends here and calls
            // FirstLoadCallback.onFourthViewClick, so an unmatched value runs this action and
            // raises no error.
            default:
                FirstLoadCallback.onFourthViewClick(fragment, v);
                break;
        }
    }
}
