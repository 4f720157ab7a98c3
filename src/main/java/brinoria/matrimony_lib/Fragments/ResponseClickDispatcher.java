/*
 * Binds a view click to a handler in SeeFirstLoadCallback, carrying the network response and the
 * full-view fragment captured when the listener was made. Indexes 0 to 2 call static handlers with
 * the fragment. Higher indexes build a new SeeFirstLoadCallback around the fragment on every click
 * and call one of its instance methods with the response.
 */
package brinoria.matrimony_lib.Fragments;

import android.view.View;

import retrofit2.Response;

public final class ResponseClickDispatcher implements View.OnClickListener {
    public final int index;
    public final Response response;
    public final Mat_See_full_view_fragment fragment;

    public ResponseClickDispatcher(Response response, Mat_See_full_view_fragment fragment, int index) {
        this.index = index;
        this.response = response;
        this.fragment = fragment;
    }

    /**
     * Sets the same fields as the other constructor with the first two arguments swapped, so both
     * argument orders give an identical listener.
     */
    public ResponseClickDispatcher(Mat_See_full_view_fragment fragment, Response response, int index) {
        this.index = index;
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0: SeeFirstLoadCallback.onResponseLambda10(fragment, response, v);break;
            case 1: SeeFirstLoadCallback.onResponseLambda11(fragment, response, v);break;
            case 2: SeeFirstLoadCallback.onResponseLambda1(fragment, response, v);break;
            case 3: new SeeFirstLoadCallback(fragment).onMobileClickFull(response, v);break;
            case 4: new SeeFirstLoadCallback(fragment).onInterestClick(response, v);break;
            case 5: new SeeFirstLoadCallback(fragment).onInterestClickAlt(response, v);break;
            case 6: new SeeFirstLoadCallback(fragment).onShowMobileClick(response, v);break;
            // Any index other than 0 to 6 falls through to onMobileClick.
            default: new SeeFirstLoadCallback(fragment).onMobileClick(response, v);break;
        }
    }
}
