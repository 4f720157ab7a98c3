/*
 * Passes checkbox changes on the OTP screen to that screen's handlers, along with the new checked
 * state. Only index 0 reaches the privacy handler; every other index, negative or large, goes to
 * the terms handler.
 */
package com.brinoria.homam_services.activity;

import android.widget.CompoundButton;

public final class OtpCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final Homam_Otp_activity target;

    public OtpCheckedChangeListener(Homam_Otp_activity target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
        if (this.index != 0) {
            Homam_Otp_activity.onTermsCheckedChange(this.target, buttonView, isChecked);
        } else {
            Homam_Otp_activity.onPrivacyCheckedChange(this.target, buttonView, isChecked);
        }
    }
}
