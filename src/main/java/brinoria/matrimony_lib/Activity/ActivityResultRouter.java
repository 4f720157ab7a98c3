/*
 * Forwards an Activity Result API callback to one of two static handlers on Mat_Intrest_Activity,
 * chosen by the fixed mode, passing the captured activity first and the result second.
 */
package brinoria.matrimony_lib.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** {@link ActivityResultCallback} that passes the result to the handler selected by
 *  {@code mode}. */
public final class ActivityResultRouter implements ActivityResultCallback<Object> {

    public final int mode;
    public final Mat_Intrest_Activity target;

    public ActivityResultRouter(Mat_Intrest_Activity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object r) {
        // Mode 0 casts the result to Boolean and any other mode casts it to ActivityResult, so a
        // launcher paired with the wrong mode throws ClassCastException here.
        switch (mode) {
            case 0:
                Mat_Intrest_Activity.mPermissionResult_lambda_0(target, (Boolean) r);
                break;
            default:
                Mat_Intrest_Activity.mLauncher_lambda_1(target, (ActivityResult) r);
                break;
        }
    }
}
