/*
 * Ticks once per second and acts according to kind and the type of its target. Kinds 0 and 1 do
 * nothing on each tick. When they finish, they dismiss the shared WebViewUtils progress dialog and
 * show a "Transaction failed" toast on a WebDetails or WebDetailsSingle screen. Kind 2 drives a
 * login screen's progress bar and mm:ss countdown, then restores an underlined resend link with a
 * click listener. Kind 3 and the default show a red resend countdown on an OTP verification screen
 * and decrement its resendSeconds on each tick; at the end they turn the text green and make it
 * clickable again. The default kind reaches that screen through an OtpClickListener.
 */
package app.payment;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.text.Html;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ClickListener;
import app.registration.OtpClickListener;
import app.update.WebViewUtils;

import brinoria.pdf.store.library.WebDetails;
import brinoria.pdf.store.library.WebDetailsSingle;
import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.LoginActivity;
import brinoria.telugu.calendar.modules.online_horoscope.activity.OtpVerificationActivity;

public final class OtpCountDownTimer extends CountDownTimer {

    // Selects which screen and target type this timer works with.
    public final int kind;
    public final Object target;

    @Override
    public final void onFinish() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Any exception here, including a null shared dialog, is caught and logged, so
                // finishing the timer does not propagate an error to the screen.
                try {
                    Dialog dialog = WebViewUtils.progressDialog;
                    if (dialog.isShowing()) {
                        Dialog dialog2 = WebViewUtils.progressDialog;
                        dialog2.dismiss();
                    }
                    // The target is cast to WebDetails only for the toast context.
                    Toast.makeText((WebDetails) target, "Transaction failed", Toast.LENGTH_SHORT).show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                try {
                    Dialog dialog3 = WebViewUtils.progressDialog;
                    if (dialog3.isShowing()) {
                        Dialog dialog4 = WebViewUtils.progressDialog;
                        dialog4.dismiss();
                    }
                    Toast.makeText((WebDetailsSingle) target, "Transaction failed", Toast.LENGTH_SHORT).show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                // Kind 2 requires the target to be a LoginActivity with resendOtpText and
                // timerProgress already bound.
                LoginActivity loginActivity = (LoginActivity) target;
                loginActivity.resendOtpText.setText(Html.fromHtml("<U>Resend OTP</U>"));
                // The bar is reset to zero, because the last tick can leave it above zero.
                loginActivity.timerProgress.setProgress(0);
                // The listener receives this timer with code 9.
                loginActivity.resendOtpText.setOnClickListener(new ClickListener(this, 9));
                return;
            case 3:
                OtpVerificationActivity otpVerificationActivity = (OtpVerificationActivity) target;
                // Green text plus enabling the view marks the resend action as available again.
                otpVerificationActivity.resendOtpText.setTextColor(otpVerificationActivity.getResources().getColor(R.color.green));
                otpVerificationActivity.resendOtpText.setText("Resend OTP");
                otpVerificationActivity.resendOtpText.setEnabled(true);
                otpVerificationActivity.resendOtpText.setClickable(true);
                return;
            default:
                OtpClickListener otpClickListener = (OtpClickListener) target;
                // The default kind reaches the screen through the listener's activity field rather
                // than holding the activity directly.
                OtpVerificationActivity otpVerificationActivity2 = otpClickListener.activity;
                otpVerificationActivity2.resendOtpText.setTextColor(otpVerificationActivity2.getResources().getColor(R.color.green));
                OtpVerificationActivity otpVerificationActivity3 = otpClickListener.activity;
                otpVerificationActivity3.resendOtpText.setText("Resend OTP");
                otpVerificationActivity3.resendOtpText.setEnabled(true);
                otpVerificationActivity3.resendOtpText.setClickable(true);
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
            case 1:
                // The payment-timeout kinds only act on finish.
                return;
            case 2:
                // For example, 75,400 ms remaining gives 75 seconds, which displays as "01:15".
                long seconds = millisUntilFinished / 1000;
                LoginActivity loginActivity = (LoginActivity) target;
                // Progress is set in raw remaining milliseconds, not seconds.
                loginActivity.timerProgress.setProgress((int) millisUntilFinished);
                loginActivity.resendOtpText.setText("" + String.format("%02d", Long.valueOf(seconds / 60)) + ":" + String.format("%02d", Long.valueOf(seconds % 60)));
                return;
            case 3:
                OtpVerificationActivity otpVerificationActivity = (OtpVerificationActivity) target;
                otpVerificationActivity.resendOtpText.setTextColor(otpVerificationActivity.getResources().getColor(R.color.red));
                // Shows the current value, then decrements it. For example, resendSeconds 30
                // displays "Resend OTP : 30" and leaves the counter at 29. The counter runs
                // independently of millisUntilFinished.
                otpVerificationActivity.resendOtpText.setText("Resend OTP : " + otpVerificationActivity.resendSeconds);
                otpVerificationActivity.resendSeconds--;
                return;
            default:
                OtpClickListener otpClickListener = (OtpClickListener) target;
                OtpVerificationActivity otpVerificationActivity2 = otpClickListener.activity;
                otpVerificationActivity2.resendOtpText.setTextColor(otpVerificationActivity2.getResources().getColor(R.color.red));
                OtpVerificationActivity otpVerificationActivity3 = otpClickListener.activity;
                otpVerificationActivity3.resendOtpText.setText("Resend OTP : " + otpVerificationActivity3.resendSeconds);
                // Changes the activity's own counter, so any other code reading resendSeconds sees
                // the drop.
                otpVerificationActivity3.resendSeconds--;
                return;
        }
    }

    /**
     * Fixed 10-second run with 1-second ticks, with the activity as the target.
     */
    public OtpCountDownTimer(AppCompatActivity appCompatActivity, int kind) {
        super(10000L, 1000L);
        this.kind = kind;
        this.target = appCompatActivity;
    }

    /**
     * The caller chooses the duration. The target may be a non-activity object such as the
     * OtpClickListener used by the default kind.
     */
    public OtpCountDownTimer(Object target, long millisInFuture, int kind) {
        super(millisInFuture, 1000L);
        this.kind = kind;
        this.target = target;
    }
}
