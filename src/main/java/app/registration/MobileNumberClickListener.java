/*
 * Handles the mobile number screen: action 0 goes back, and any other action validates the entered
 * number and starts the request for it. The checks run in order: network, empty input, then
 * format, and each failure shows its own toast. A valid number shows a progress dialog and starts
 * a BackgroundTask with task code 4, paired with a MessageHandler with code 8.
 */
package app.registration;

import android.os.Looper;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import brinoria.telugu.calendar.modules.online_horoscope.activity.MobileNumberRegisterActivity;

import app.calendar.util.CalendarUtils;
import app.payment.BackgroundTask;
import app.payment.MessageHandler;

public final class MobileNumberClickListener implements View.OnClickListener {
    public final MobileNumberRegisterActivity activity;
    public final int action;

    public MobileNumberClickListener(MobileNumberRegisterActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0 -> activity.onBackPressed();
            default -> {
                CalendarUtils.hideKeyboard(activity, v);
                if (CalendarUtils.isNetworkAvailable(activity)) {
                    if (activity.numberInput.getText().toString().trim().isEmpty()) {
                        CalendarUtils.showToast(activity, "Enter your mobile number");
                    } else {
                        String mobileNumberData = activity.numberInput.getText().toString().trim();
                        mobileNumberData = mobileNumberData.trim();
                        // Accepts exactly ten digits whose first digit is 6 to 9. For example,
                        // 9876543210 passes, while 5876543210 or a number with a +91 prefix fails.
                        Pattern ptrn = Pattern.compile("^[6-9]\\d{9}$");
                        Matcher match = ptrn.matcher(mobileNumberData);
                        if (!match.matches()) {
                            CalendarUtils.showToast(activity, "Invalid mobile number");
                        } else {
                            String mobileNum = activity.numberInput.getText().toString().trim();
                            CalendarUtils.showProgressDialog(activity, "Loading...", false).show();

                            // The same one-element array is given to both the handler and the
                            // task, so they share one response slot.
                            String[] post = {""};
                            MessageHandler h = new MessageHandler(activity, Looper.myLooper(), post, mobileNum, 8);
                            BackgroundTask bt = new BackgroundTask(activity, mobileNum, post, h,4);
                            // The network is checked a second time just before starting. If the
                            // connection dropped since the first check, only a toast appears and
                            // the progress dialog shown above stays open.
                            if (CalendarUtils.isNetworkAvailable(activity)) {
                                bt.start();
                            } else {
                                CalendarUtils.showToast(activity, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                            }
                        }
                    }
                } else {
                    CalendarUtils.showToast(activity, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                }
            }
        }
    }
}
