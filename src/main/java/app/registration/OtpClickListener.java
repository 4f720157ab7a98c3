/*
 * Handles the OTP screen: action 0 goes back, 1 resends the code, and any other action checks the
 * typed code. Verification compares the input with the code stored under horoscope_reg_otp. A
 * match records the registration status and user id in preferences, then replaces this screen with
 * either the registration form or the download list, depending on openActivity. Resend replaces
 * the stored code with check, disables the resend link, and starts a BackgroundTask with task code
 * 5 and handler code 9 along with a 90-second countdown.
 */
package app.registration;

import android.content.Intent;
import android.os.Looper;
import android.text.Editable;
import android.view.View;

import java.util.Objects;

import brinoria.telugu.calendar.modules.online_horoscope.activity.DownloadListActivity;
import brinoria.telugu.calendar.modules.online_horoscope.activity.OtpVerificationActivity;
import brinoria.telugu.calendar.modules.online_horoscope.activity.RegistrationActivity;

import app.calendar.util.CalendarUtils;
import app.payment.BackgroundTask;
import app.payment.MessageHandler;
import app.payment.OtpCountDownTimer;

public final class OtpClickListener implements View.OnClickListener {
    public final OtpVerificationActivity activity;
    public final int action;

    public OtpClickListener(OtpVerificationActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0 -> activity.onBackPressed();

            case 1 -> {
                if (CalendarUtils.isNetworkAvailable(activity)) {
                    // Resend acts only while the link text is exactly Resend OTP; any other text
                    // makes the click do nothing.
                    if (activity.resendOtpText.getText().toString().equals("Resend OTP")) {
                        activity.otpInput.setText("");
                        activity.resendOtpText.setEnabled(false);
                        activity.resendOtpText.setClickable(false);
                        String mobileNum = activity.mobileNum;
                        // Replacing the stored code with check means the previously sent code no
                        // longer matches.
                        activity.preferenceHelper.putString(activity, "horoscope_reg_otp", "check");
                        String[] post = {""};
                        MessageHandler h = new MessageHandler(activity, Looper.myLooper(), post, mobileNum,9);
                        BackgroundTask bt = new BackgroundTask(activity, mobileNum, post, h,5);
                        if (CalendarUtils.isNetworkAvailable(activity)) {
                            bt.start();
                        } else {
                            CalendarUtils.showToast(activity, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                        }
                        // resendSeconds and the 90000 ms timer both describe the same 90-second
                        // wait, so they must be changed together.
                        activity.resendSeconds = 90;
                        // The countdown starts even when the network check just above failed, so
                        // the wait applies either way.
                        OtpCountDownTimer myCountDownTimer = new OtpCountDownTimer(this, 90000, 4);
                        myCountDownTimer.start();
                    }
                } else {
                    CalendarUtils.showToast(activity, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                }
            }

            default -> {
                CalendarUtils.hideKeyboard(activity, v);
                if (CalendarUtils.isNetworkAvailable(activity)) {
                    Editable otpText = activity.otpInput.getText();
                    // requireNonNull throws at once if the input field returns no Editable.
                    Objects.requireNonNull(otpText);
                    if (!otpText.toString().isEmpty()) {
                        // Length is checked before content. With a stored six-character code, a
                        // five-digit entry fails here, while a six-digit entry goes on to the
                        // exact comparison. Both failures show the same message.
                        if (activity.otpInput.getText().toString().length() == activity.preferenceHelper.getString(activity, "horoscope_reg_otp").length()) {
                            if (activity.otpInput.getText().toString().equals(activity.preferenceHelper.getString(activity, "horoscope_reg_otp"))) {
                                activity.preferenceHelper.putString(activity, "horoscope_reg_status", "Registration complete");
                                // The status string written here is the one HomepageClickListener
                                // tests to skip registration. userId is taken from the activity.
                                activity.preferenceHelper.putString(activity, "horoscope_user_id", activity.userId);


                                Intent intent;
                                // openActivity must be non-null. An empty value leads to the
                                // registration form with the mobile number, and any other value
                                // leads to the download list.
                                if(activity.openActivity.isEmpty()) {
                                    intent = new Intent(activity, RegistrationActivity.class);
                                    intent.putExtra("mobile_num", activity.mobileNum);
                                } else {
                                    intent = new Intent(activity, DownloadListActivity.class);
                                }

                                // Finishing first removes the OTP screen from the back stack, so
                                // pressing back from the next screen does not return to it.
                                activity.finish();
                                activity.startActivity(intent);

                            } else {
                                CalendarUtils.showToast(activity, "Enter the correct OTP");
                            }
                        } else {
                            CalendarUtils.showToast(activity, "Enter the correct OTP");

                        }
                    } else {
                        CalendarUtils.showToast(activity, "Please enter the OTP Number");
                    }
                } else {
                    CalendarUtils.showToast(activity, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                }
            }
        }
    }
}
