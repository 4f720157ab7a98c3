/*
 * Lets a Mat_See_full_view_fragment hand out plain View.OnClickListener objects whose behaviour is
 * in static methods or in a callback object, by pairing the fragment with a selector fixed at
 * construction. Each click switches once on the selector and forwards the fragment and the View.
 * Selectors 0 to 16 are static calls, and the last three first build a SeeFirstLoadCallback around
 * the fragment.
 */
package brinoria.matrimony_lib.Fragments;

import android.view.View;

/**
 * Dispatches twenty click actions by selector. Selectors 0 to 15 go to Mat_See_full_view_fragment,
 * and 16 and above go to SeeFirstLoadCallback.
 */
public final class SeeFullViewClickHandler implements View.OnClickListener {
    /**
     * Never changes after construction; selector 12, for example, always calls
     * onThirteenthViewClick.
     */
    public final int selector;
    public final Mat_See_full_view_fragment fragment;

    public SeeFullViewClickHandler(Mat_See_full_view_fragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Selectors 0 to 15 map in order onto the fragment's numbered handlers, so selector n
        // calls the (n+1)th one.
        switch (selector) {
            case 0:
                Mat_See_full_view_fragment.onFirstViewClick(fragment, v);
                break;
            case 1:
                Mat_See_full_view_fragment.onSecondViewClick(fragment, v);
                break;
            case 2:
                Mat_See_full_view_fragment.onThirdViewClick(fragment, v);
                break;
            case 3:
                Mat_See_full_view_fragment.onFourthViewClick(fragment, v);
                break;
            case 4:
                Mat_See_full_view_fragment.onFifthViewClick(fragment, v);
                break;
            case 5:
                Mat_See_full_view_fragment.onSixthViewClick(fragment, v);
                break;
            case 6:
                Mat_See_full_view_fragment.onSeventhViewClick(fragment, v);
                break;
            case 7:
                Mat_See_full_view_fragment.onEighthViewClick(fragment, v);
                break;
            case 8:
                Mat_See_full_view_fragment.onNinthViewClick(fragment, v);
                break;
            case 9:
                Mat_See_full_view_fragment.onTenthViewClick(fragment, v);
                break;
            case 10:
                Mat_See_full_view_fragment.onEleventhViewClick(fragment, v);
                break;
            case 11:
                Mat_See_full_view_fragment.onTwelfthViewClick(fragment, v);
                break;
            case 12:
                Mat_See_full_view_fragment.onThirteenthViewClick(fragment, v);
                break;
            case 13:
                Mat_See_full_view_fragment.onFourteenthViewClick(fragment, v);
                break;
            case 14:
                Mat_See_full_view_fragment.onFifteenthViewClick(fragment, v);
                break;
            case 15:
                Mat_See_full_view_fragment.onSixteenthViewClick(fragment, v);
                break;
            case 16:
                SeeFirstLoadCallback.onResponseLambda0(fragment, v);
                break;
            // Each of these clicks creates a new SeeFirstLoadCallback, so any instance fields it
            // sets are gone before the next click.
            case 17:
                new SeeFirstLoadCallback(fragment).onAcceptClick(v);
                break;
            case 18:
                new SeeFirstLoadCallback(fragment).onDeclineClick(v);
                break;
            // Selector 19 and any other unmatched value, such as 30 or -1, call onJathagamClick.
            default:
                new SeeFirstLoadCallback(fragment).onJathagamClick(v);
                break;
        }
    }
}
