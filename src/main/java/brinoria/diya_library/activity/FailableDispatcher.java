/*
 * Serves as a Play services task failure and success listener and also as a Volley error listener,
 * with the int passed to the constructor choosing what a failure does. Task failures go through
 * onFailure into u, which routes by that kind; Volley errors never reach u. Success always goes to
 * the OTP screen's success handler, whatever the kind.
 */
package brinoria.diya_library.activity;


import brinoria.jobs.career.placement.fragment.Job_lib_Preferred_Job_Location_Fragment;
import brinoria.matrimony_lib.Activity.Mat_Mobile_Otp;


public final class FailableDispatcher implements com.google.android.gms.tasks.OnFailureListener, com.android.volley.Response.ErrorListener, com.google.android.gms.tasks.OnSuccessListener {
    /**
     * Fixed at construction; the same value selects the branch in both onErrorResponse and u.
     */
    public final int kind;

    public FailableDispatcher(int i) {
        this.kind = i;
    }

    @Override // Response.ErrorListener
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        // Only reads the static field; the value is unused.
        switch (this.kind) {
            case 1: {
                int versionCode = Job_lib_Preferred_Job_Location_Fragment.VERSION_CODE;
                return;
            }
            case 2: {
                int versionCode = Job_lib_Preferred_Job_Location_Fragment.VERSION_CODE;
                return;
            }
            default: {
                int versionCode = Job_lib_Preferred_Job_Location_Fragment.VERSION_CODE;
                return;
            }
        }
    }

    /**
     * Failure callback. Kind 0 and kind 5 go to screen handlers. Every other kind calls dismiss()
     * on the loading dialog (dialog.AppUtils.loadingDialog), then prints a line to standard output.
     */
    public final void u(Exception exc) {
        switch (this.kind) {
            case 0:
                DiyaProductView.onLoadFailure(exc);
                return;
            case 5:
                Mat_Mobile_Otp.onSendOtpFailure(exc);
                return;
            default:
                // The dialog is dismissed before the message is built and printed, so it closes
                // even if building the text throws.
                dialog.AppUtils.loadingDialog.dismiss();
                String message = com.google.android.material.datepicker.CursorResponseHelpers.appendErrorMessage(exc, new StringBuilder("---Error : "));
                System.out.println((Object) message);
                return;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        u(exc);
    }

    @Override // OnSuccessListener
    public final void onSuccess(Object obj) {
        // The cast accepts only a null result, since Void has no instances; any other success
        // value throws ClassCastException.
        Mat_Mobile_Otp.onSendOtpSuccess((Void) obj);
    }
}
