/*
 * Routes clicks on views built from a loaded Retrofit response to static handlers on
 * FirstLoadCallback, each receiving the activity, the response and the clicked view.
 */
package brinoria.matrimony_lib.Activity;

import android.view.View;

import retrofit2.Response;

/** {@link View.OnClickListener} that passes the click, the activity and the loaded
 *  {@code response} to the {@code Mat_Intrest_Activity$first_load$1} handler selected by
 *  {@code mode}. */
public final class FirstLoadClickRouter implements View.OnClickListener {

    public final int mode;
    public final Mat_Intrest_Activity target;
    /**
     * Raw Response type; it is handed on unchanged, so any check of the body type happens inside
     * the handlers.
     */
    public final Response response;

    public FirstLoadClickRouter(Mat_Intrest_Activity target, Response response, int mode) {
        this.mode = mode;
        this.target = target;
        this.response = response;
    }

    /**
     * Sets the same fields as the first constructor, with its first two arguments swapped; either
     * overload can be used with any mode.
     */
    public FirstLoadClickRouter(Response response, Mat_Intrest_Activity target, int mode) {
        this.mode = mode;
        this.response = response;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                FirstLoadCallback.onResponseLambda10(target, response, v);
                break;
            case 1:
                FirstLoadCallback.onResponseLambda11(target, response, v);
                break;
            case 2:
                FirstLoadCallback.handleResponse(target, response, v);
                break;
            case 3:
                FirstLoadCallback.onResponseLambda1(target, response, v);
                break;
            case 4:
                // Modes 4 and 5 pass the response before the activity, matching those handlers'
                // parameter order.
                FirstLoadCallback.onInterestClick(response, target, v);
                break;
            case 5:
                FirstLoadCallback.onInterestButtonClick(response, target, v);
                break;
            case 6:
                FirstLoadCallback.handleResponseAlt(target, response, v);
                break;
            default:
                // Mode 7 and any value outside 0-6 reach onMobileShowClick.
                FirstLoadCallback.onMobileShowClick(target, response, v);
                break;
        }
    }
}
