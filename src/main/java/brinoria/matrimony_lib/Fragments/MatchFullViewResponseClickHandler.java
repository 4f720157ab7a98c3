/*
 * Joins a retrofit2 Response that has already arrived with a Mat_Match_full_view_fragment and a
 * selector, so that a later click can act on that response. The first three selectors call static
 * MatchFirstLoadCallback methods. The other selectors build a new MatchFirstLoadCallback around
 * the fragment and call an instance method with the response and the View.
 */
package brinoria.matrimony_lib.Fragments;

import android.view.View;

import retrofit2.Response;

/**
 * Keeps a retrofit2 Response with the fragment so a later click can use that call's result. All
 * eight targets are in MatchFirstLoadCallback.
 */
public final class MatchFullViewResponseClickHandler implements View.OnClickListener {
    public final int selector;
    public final Mat_Match_full_view_fragment fragment;
    public final Response response;

    public MatchFullViewResponseClickHandler(Mat_Match_full_view_fragment fragment, Response response,
            int selector) {
        this.selector = selector;
        this.fragment = fragment;
        this.response = response;
    }

    /**
     * Gives the same result as the constructor above with the first two parameters swapped, so
     * call sites may pass them in either order.
     */
    public MatchFullViewResponseClickHandler(Response response, Mat_Match_full_view_fragment fragment,
            int selector) {
        this.selector = selector;
        this.response = response;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The selector order does not follow the lambda numbers: 0 calls onResponseLambda10, 1
        // calls onResponseLambda11 and 2 calls onResponseLambda1.
        switch (selector) {
            case 0:
                MatchFirstLoadCallback.onResponseLambda10(fragment, response, v);
                break;
            case 1:
                MatchFirstLoadCallback.onResponseLambda11(fragment, response, v);
                break;
            case 2:
                MatchFirstLoadCallback.onResponseLambda1(fragment, response, v);
                break;
            // From here on each click creates a new MatchFirstLoadCallback, so no instance state
            // carries over between clicks.
            case 3:
                new MatchFirstLoadCallback(fragment).onMobileClickFull(response, v);
                break;
            case 4:
                new MatchFirstLoadCallback(fragment).onInterestClick(response, v);
                break;
            case 5:
                new MatchFirstLoadCallback(fragment).onInterestClickAlt(response, v);
                break;
            case 6:
                new MatchFirstLoadCallback(fragment).onShowMobileClick(response, v);
                break;
            // Selector 7 and every other unmatched value, including negatives, call onMobileClick.
            default:
                new MatchFirstLoadCallback(fragment).onMobileClick(response, v);
                break;
        }
    }
}
