/*
 * Dispatches clicks on the interest screen's views to handlers that take the activity and the
 * clicked view. The action code is fixed when the listener is built, so one class serves many
 * buttons. Codes 0 to 8 go to static lambda methods, and 9 to 15 go to instance methods for the
 * profile image and the dialog buttons.
 */
package brinoria.matrimony_lib.Activity;

import android.view.View;

/**
 * Click handler for Mat_Intrest_Activity. Actions 0 to 15 call the activity's own handlers, while
 * 16 to 18 and the default call its first load's callback.
 */
public final class IntrestClickListener implements View.OnClickListener {
    // Selects which handler this listener forwards to.
    public final int action;
    /**
     * Activity whose handlers run; for codes 16 and up it is passed to FirstLoadCallback's static
     * methods instead.
     */
    public final Mat_Intrest_Activity intrestActivity;

    public IntrestClickListener(Mat_Intrest_Activity intrestActivity, int action) {
        this.action = action;
        this.intrestActivity = intrestActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Mat_Intrest_Activity.intialize_variyable_lambda_10(this.intrestActivity, view);
                return;
            case 1:
                Mat_Intrest_Activity.intialize_variyable_lambda_11(this.intrestActivity, view);
                return;
            case 2:
                Mat_Intrest_Activity.intialize_variyable_lambda_17(this.intrestActivity, view);
                return;
            case 3:
                Mat_Intrest_Activity.intialize_variyable_lambda_20(this.intrestActivity, view);
                return;
            case 4:
                Mat_Intrest_Activity.intialize_variyable_lambda_23(this.intrestActivity, view);
                return;
            case 5:
                Mat_Intrest_Activity.intialize_variyable_lambda_24(this.intrestActivity, view);
                return;
            case 6:
                Mat_Intrest_Activity.intialize_variyable_lambda_25(this.intrestActivity, view);
                return;
            case 7:
                Mat_Intrest_Activity.onCreate_lambda_2(this.intrestActivity, view);
                return;
            case 8:
                Mat_Intrest_Activity.onCreate_lambda_5(this.intrestActivity, view);
                return;
            case 9:
                // The activity is passed both as receiver and as the first argument.
                this.intrestActivity.profileImageClick(this.intrestActivity, view);
                return;
            case 10:
                // Codes 10 to 15 call the dialog button handlers, which take only the view.
                this.intrestActivity.dia_log_close_click(view);
                return;
            case 11:
                this.intrestActivity.dia_log_pay_click(view);
                return;
            case 12:
                this.intrestActivity.dia_log_photo_close_click(view);
                return;
            case 13:
                this.intrestActivity.dia_log_photo_upload_click(view);
                return;
            case 14:
                this.intrestActivity.dia_log_photo_not_close_click(view);
                return;
            case 15:
                this.intrestActivity.dia_log_photo_not_call_click(view);
                return;
            // From here on, cases forward to the first load's callback.
            case 16:
                FirstLoadCallback.onResponseLambda0(this.intrestActivity, view);
                return;
            case 17:
                FirstLoadCallback.onAcceptRequestClick(this.intrestActivity, view);
                return;
            case 18:
                FirstLoadCallback.onDeclineRequestClick(this.intrestActivity, view);
                return;
            default:
                // Every code from 19 up lands here, so an out-of-range code still starts this
                // handler.
                FirstLoadCallback.onJathagamDownloadClick(this.intrestActivity, view);
                return;
        }
    }
}
