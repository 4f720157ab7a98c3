package brinoria.matrimony_lib.Activity;

import android.view.View;

import retrofit2.Response;

/** {@link View.OnClickListener} that passes the click, the activity and the loaded
 *  {@code response} to the {@code Mat_Intrest_Activity$first_load$1} handler selected by
 *  {@code mode}. */
public final class FirstLoadClickRouter implements View.OnClickListener {

    /**
     * Modes 0 to 6 are listed. 7 and every value above it reach handleSendResponse.
     */
    public final int mode;
    public final Mat_Intrest_Activity target;
    /**
     * The response is captured once at construction, so every later click hands the same Response
     * to its handler.
     */
    public final Response response;

    public FirstLoadClickRouter(Mat_Intrest_Activity target, Response response, int mode) {
        this.mode = mode;
        this.target = target;
        this.response = response;
    }

    /**
     * Fills the same fields as the other constructor; only the parameter order differs, and the
     * behaviour is identical.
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
                Mat_Intrest_Activity$first_load$1.showFirstJathagamImage(target, response, v);
                break;
            case 1:
                Mat_Intrest_Activity$first_load$1.showSecondJathagamImage(target, response, v);
                break;
            case 2:
                Mat_Intrest_Activity$first_load$1.callProfileNumber(target, response, v);
                break;
            case 3:
                Mat_Intrest_Activity$first_load$1.handleProfileResponse(target, response, v);
                break;
            case 4:
                Mat_Intrest_Activity$first_load$1.handlePhotoResponse(target, response, v);
                break;
            case 5:
                Mat_Intrest_Activity$first_load$1.handleAltResponse(target, response, v);
                break;
            case 6:
                Mat_Intrest_Activity$first_load$1.handleRequestResponse(target, response, v);
                break;
            default:
                Mat_Intrest_Activity$first_load$1.handleSendResponse(target, response, v);
                break;
        }
    }
}
