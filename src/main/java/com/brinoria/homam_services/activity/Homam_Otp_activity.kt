package com.brinoria.homam_services.activity

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import refs.IntRef

/**
 * Homam sign-in: the mobile number, the OTP and the terms; once verified it opens the screen named
 * by the "activityname" extra. The favourites of the account are kept in the companion.
 */
class Homam_Otp_activity : AppCompatActivity() {

    companion object {
        @JvmStatic
        var favourite_splitid: String = ""

        @JvmStatic
        var splitarray: ArrayList<String> = ArrayList()

        @JvmStatic
        fun onOtpDialogDismiss(activity: Homam_Otp_activity, dialog: DialogInterface?) {
        }

        @JvmStatic
        fun onResendOtpClick(activity: Homam_Otp_activity, timerText: TextView, seconds: IntRef, view: View?) {
        }

        @JvmStatic
        fun onGetOtpClick(activity: Homam_Otp_activity, view: View?) {
        }

        @JvmStatic
        fun onSubmitOtpClick(activity: Homam_Otp_activity, view: View?) {
        }

        @JvmStatic
        fun onPrivacyLinkClick(activity: Homam_Otp_activity, view: View?) {
        }

        @JvmStatic
        fun onTermsLinkClick(activity: Homam_Otp_activity, view: View?) {
        }
    }
}
