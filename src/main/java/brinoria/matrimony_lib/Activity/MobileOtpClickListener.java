/*
 * Lets one listener class serve two views of the OTP screen: the constructor's index picks the
 * static Mat_Mobile_Otp handler that receives the activity and clicked view.
 */
package brinoria.matrimony_lib.Activity;

// Routes view clicks of the OTP screen by index.
public final class MobileOtpClickListener implements android.view.View.OnClickListener {

    public final int index;
    public final Mat_Mobile_Otp mobileOtp;

    public MobileOtpClickListener(Mat_Mobile_Otp mobileOtp, int index) {
        this.index = index;
        this.mobileOtp = mobileOtp;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (index) {
            case 0:
                Mat_Mobile_Otp.onResendClick(mobileOtp, v);
                return;
            // Index 0 means resend; every other value goes to onSmsVerifyClick.
            default:
                Mat_Mobile_Otp.onSmsVerifyClick(mobileOtp, v);
                return;
        }
    }
}
