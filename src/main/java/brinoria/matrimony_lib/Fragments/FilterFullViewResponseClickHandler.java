/*
 * Binds a later click to a retrofit2 Response that has already arrived, pairing it with a
 * Mat_Filter_full_view_fragment and a selector fixed at construction. On each click the switch
 * passes the fragment, the response and the View to one static method. Nothing is stored beyond
 * these three final fields.
 */
package brinoria.matrimony_lib.Fragments;

import android.view.View;

import retrofit2.Response;

/**
 * Captures a retrofit2 Response so a later click can act on that call's result. All eight targets
 * live in FirstLoadCallback.
 */
public final class FilterFullViewResponseClickHandler implements View.OnClickListener {
    public final int selector;
    public final Mat_Filter_full_view_fragment fragment;
    /**
     * Raw Response type, so the targets receive it without a body type; the listener keeps this
     * reference from construction until the click.
     */
    public final Response response;

    public FilterFullViewResponseClickHandler(Mat_Filter_full_view_fragment fragment, Response response,
            int selector) {
        this.selector = selector;
        this.fragment = fragment;
        this.response = response;
    }

    /**
     * Fills the same fields as the constructor above, with the first two parameters swapped, so
     * both build identical listeners and call sites may pass the arguments in either order.
     */
    public FilterFullViewResponseClickHandler(Response response, Mat_Filter_full_view_fragment fragment,
            int selector) {
        this.selector = selector;
        this.response = response;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Selector 0 calls onFirstResponseClick, 1 calls onSecondResponseClick, and so on through
        // 6, which calls onSeventhResponseClick.
        switch (selector) {
            case 0:
                FirstLoadCallback.onFirstResponseClick(fragment, response, v);
                break;
            case 1:
                FirstLoadCallback.onSecondResponseClick(fragment, response, v);
                break;
            case 2:
                FirstLoadCallback.onThirdResponseClick(fragment, response, v);
                break;
            case 3:
                FirstLoadCallback.onFourthResponseClick(fragment, response, v);
                break;
            case 4:
                FirstLoadCallback.onFifthResponseClick(fragment, response, v);
                break;
            case 5:
                FirstLoadCallback.onSixthResponseClick(fragment, response, v);
                break;
            case 6:
                FirstLoadCallback.onSeventhResponseClick(fragment, response, v);
                break;
            // Selector 7 and every other unmatched value, including negatives, call
            // onEighthResponseClick.
            default:
                FirstLoadCallback.onEighthResponseClick(fragment, response, v);
                break;
        }
    }
}
