package brinoria.matrimony_lib.Fragments;

import android.view.View;

import retrofit2.Response;

/**
 * Holds the loaded response and the fragment, so each view of the full profile can get its own
 * click action, chosen by index.
 */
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
     * Stores the same fields as the other constructor, with the first two arguments swapped. Both
     * constructors behave the same.
     */
    public ResponseClickDispatcher(Mat_See_full_view_fragment fragment, Response response, int index) {
        this.index = index;
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0: Mat_See_full_view_fragment$first_load$1.openJathagamImage(fragment, response, v);break;
            case 1: Mat_See_full_view_fragment$first_load$1.openJathagamImageAlt(fragment, response, v);break;
            case 2: Mat_See_full_view_fragment$first_load$1.onCallClick(fragment, response, v);break;
            case 3: Mat_See_full_view_fragment$first_load$1.onMobileShowClick(fragment, response, v);break;
            case 4: Mat_See_full_view_fragment$first_load$1.onAlternateMobileClick(fragment, response, v);break;
            case 5: Mat_See_full_view_fragment$first_load$1.onSaveClick(fragment, response, v);break;
            case 6: Mat_See_full_view_fragment$first_load$1.onHoroscopeClick(fragment, response, v);break;
            // Any index above 6, or a negative one, opens sharing.
            default: Mat_See_full_view_fragment$first_load$1.onShareClick(fragment, response, v);break;
        }
    }
}
