/*
 * A CountDownTimer whose behaviour is chosen by an int mode. The two-argument constructor runs for
 * 90 seconds and the one-argument one runs for 10 seconds fixed to mode 2, and both tick each
 * second. In the counting modes each tick shows and then decrements the activity's
 * otpCountdownSeconds, which this timer never resets, and finishing restores the RESEND OTP label.
 */
package app.payment;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.widget.Toast;

import com.google.android.gms.internal.play_billing.KotlinIntrinsics;

import brinoria.pdf.store.library.MainActivity;

import app.update.WebViewUtils;

// Modes 0 and 1 count down the OTP resend button; mode 2 aborts the transaction when time runs out.
public final class OtpCountDownTimer2 extends CountDownTimer {
    public final MainActivity activity;
    @Override
    public final void onTick(long j) {

        switch (mode) {
            case 0:

                // The label shows the value before this tick's decrement, so a counter at 90
                // displays 90 and is left at 89.
                activity.getResend().setText(String.valueOf(activity.otpCountdownSeconds));
                activity.otpCountdownSeconds--;
                break;
            case 1:

                activity.getResend().setText(String.valueOf(activity.otpCountdownSeconds));
                activity.otpCountdownSeconds--;
                break;
            default:
                break;
        }

    }

    @Override
    public final void onFinish() {

        switch (mode) {
            case 0:

                activity.getResend().setText("RESEND OTP");
                break;
            case 1:

                activity.getResend().setText("RESEND OTP");
                break;
            // Reached by mode 2 and by any other mode given to the two-argument constructor, which
            // would then abort only after 90 seconds.
            default:

                try {
                    Dialog dialog = WebViewUtils.progressDialog;
                    if (dialog == null) {
                        // A null progressDialog throws here; the catch below only logs it, so
                        // neither the toast nor finish runs in that case.
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("mProgress");
                        throw null;
                    } else if (dialog.isShowing()) {
                        Dialog dialog2 = WebViewUtils.progressDialog;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        } else {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("mProgress");
                            throw null;
                        }
                    }
                    Toast.makeText(activity, "Transaction failed", Toast.LENGTH_SHORT).show();
                    activity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

        }
    }

    public final int mode;
    public OtpCountDownTimer2(MainActivity mainActivity, int i) {

        super(90000L, 1000L);
        this.mode = i;
        this.activity = mainActivity;
    }

    public OtpCountDownTimer2(MainActivity activity) {
        super(10000L, 1000L);
        this.mode = 2;
        this.activity = activity;
    }
}
