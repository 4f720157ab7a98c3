/*
 * Passes clicks on the OTP screen to its handlers by index: 0 requests an OTP, 1 opens the privacy
 * link, 2 opens the terms link, and any other value submits the entered OTP. The activity and the
 * clicked view are passed on unchanged.
 */
package com.brinoria.homam_services.activity;

import android.view.View;

public final class OtpClickListener implements View.OnClickListener {
    public final int index;
    public final Homam_Otp_activity target;

    public OtpClickListener(Homam_Otp_activity target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.index) {
            case 0: {
                Homam_Otp_activity.onGetOtpClick(this.target, view);
                return;
            }
            case 1: {
                Homam_Otp_activity.onPrivacyLinkClick(this.target, view);
                return;
            }
            case 2: {
                Homam_Otp_activity.onTermsLinkClick(this.target, view);
                return;
            }
            default: {
                Homam_Otp_activity.onSubmitOtpClick(this.target, view);
                return;
            }
        }
    }
}
