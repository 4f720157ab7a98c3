/*
 * Runs a chain of three Retrofit requests: get_otp, then verify_otp from the dialog, then
 * bulk_favourite. Each step starts only from the previous step's success callback, and a failed
 * favourites load still moves on. The companion holds the handlers for the button, link, checkbox,
 * dismiss and resend events; each takes the screen as its first argument and works on its fields.
 * The countdown and the seconds holder it shares with the resend handler decide when a resend is
 * allowed.
 */
package com.brinoria.homam_services.activity

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.Homam_Utils
import com.brinoria.homam_services.R
import com.brinoria.homam_services.model.Homam_Get_builkfavourite
import com.brinoria.homam_services.model.Homam_Get_otp
import com.brinoria.homam_services.model.Homam_Getverify
import com.brinoria.homam_services.retrofit.Homam_RetrofitApiInterFace
import com.brinoria.homam_services.retrofit.Homam_RetrofitInstance
import com.brinoria.homam_services.support.Homam_AppString
import refs.IntRef
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Homam sign-in: the mobile number, the privacy and terms checks, then the OTP sent to that
 * number. Once verified the account's favourites are kept in the companion and the screen named by
 * the "activityname" extra opens (booking history or the account's bookings).
 */
class Homam_Otp_activity : AppCompatActivity() {

    lateinit var mobileEdit: EditText
    lateinit var policyCheck: CheckBox
    lateinit var termsCheck: CheckBox
    /**
     * Set by showOtpDialog and null until the first OTP request succeeds; submit reads the typed
     * OTP from it, and openNext and requestOtpAgain dismiss it.
     */
    var otpDialog: Dialog? = null
    /**
     * Only one countdown runs at a time, because startTimer cancels the previous one before
     * creating a new one.
     */
    var timer: CountDownTimer? = null
    val prefs = Homam_SharedPreference()
    /**
     * Becomes "" when the extra is missing, which openNext treats like any non-"mybooking" value.
     */
    var activityname: String = ""
    /**
     * Both flags start false, so get-OTP is refused until both boxes have been ticked.
     */
    var privacyAccepted = false
    var termsAccepted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.homam_activity_otp)
        // Registering here lets Homam_Utils.finishAllActivity close this screen; onDestroy removes
        // it again.
        Homam_Utils.homamOpenedActivities.add(this)
        activityname = intent.getStringExtra("activityname") ?: ""
        mobileEdit = findViewById(R.id.otp_number)
        policyCheck = findViewById(R.id.policy_check)
        termsCheck = findViewById(R.id.terms_check)
        policyCheck.setOnCheckedChangeListener(OtpCheckedChangeListener(this, 0))
        termsCheck.setOnCheckedChangeListener(OtpCheckedChangeListener(this, 1))
        findViewById<Button>(R.id.get_otp).setOnClickListener(OtpClickListener(this, 0))
        findViewById<TextView>(R.id.policy_text).setOnClickListener(OtpClickListener(this, 1))
        findViewById<TextView>(R.id.terms_and_condition).setOnClickListener(OtpClickListener(this, 2))
    }

    override fun onDestroy() {
        // Cancelling stops onTick from writing to the dialog's TextView after the screen is gone.
        timer?.cancel()
        Homam_Utils.homamOpenedActivities.remove(this)
        super.onDestroy()
    }

    /**
     * Creates a service proxy from Homam_RetrofitInstance on every call; nothing is cached in this
     * class.
     */
    fun api(): Homam_RetrofitApiInterFace =
        Homam_RetrofitInstance.getRetrofitInstance().create(Homam_RetrofitApiInterFace::class.java)

    /** Asks the server to send an OTP to the number, then shows the OTP dialog. */
    fun requestOtp() {
        // The number is trimmed the same way as in the check in onGetOtpClick, so the validated
        // text is what gets sent.
        val map = hashMapOf("action" to "get_otp", "mobile" to mobileEdit.text.toString().trim())
        api().getotpnum(map).enqueue(object : Callback<ArrayList<Homam_Get_otp>> {
            override fun onResponse(call: Call<ArrayList<Homam_Get_otp>>, response: Response<ArrayList<Homam_Get_otp>>) {
                val body = response.body()
                // A send counts as successful only when HTTP succeeded, the list has at least one
                // item and the first item's status is "success". An empty body or any other status
                // shows the generic response message.
                if (response.isSuccessful && !body.isNullOrEmpty() && body[0].status == "success") {
                    showOtpDialog()
                } else {
                    Homam_Utils.toast_center(this@Homam_Otp_activity, Homam_AppString.INSTANCE.getRESPONSE_MSG())
                }
            }

            override fun onFailure(call: Call<ArrayList<Homam_Get_otp>>, t: Throwable) {
                Homam_Utils.toast_center(this@Homam_Otp_activity, Homam_AppString.INSTANCE.getRESPONSE_MSG())
            }
        })
    }

    fun showOtpDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.homam_optverify_dialogue)
        val timerText = dialog.findViewById<TextView>(R.id.timer)
        // Seconds left, written by the countdown and read by the resend tap; a resend is accepted
        // only when it is 0.
        val seconds = IntRef()
        dialog.findViewById<Button>(R.id.submit).setOnClickListener(OtpClickListener(this, 3))
        timerText.setOnClickListener(ApplyPaymentClickListener(this, timerText, seconds, 0))
        dialog.setOnDismissListener(DismissListener(this, 0))
        otpDialog = dialog
        startTimer(timerText, seconds)
        dialog.show()
    }

    /** Counts 60 seconds down in the dialog; after that a tap on the text sends a new OTP. */
    fun startTimer(timerText: TextView, seconds: IntRef) {
        // Resetting to 60 at once closes the resend gate even when a countdown is restarted after
        // reaching 0.
        seconds.element = 60
        timer?.cancel()
        timer = object : CountDownTimer(60_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                // Truncates to whole seconds: 59,400 ms left shows "Resend OTP in 59s".
                seconds.element = (millisUntilFinished / 1000).toInt()
                timerText.text = "Resend OTP in " + seconds.element + "s"
            }

            override fun onFinish() {
                // Zero opens the resend gate checked in onResendOtpClick.
                seconds.element = 0
                timerText.text = "Resend OTP"
            }
        }.start()
    }

    /** Checks the OTP with the server; a verified account is kept and its favourites loaded. */
    fun verifyOtp(otp: String) {
        val mobile = mobileEdit.text.toString().trim()
        val map = hashMapOf("action" to "verify_otp", "mobile" to mobile, "otp" to otp)
        api().get_verify(map).enqueue(object : Callback<ArrayList<Homam_Getverify>> {
            override fun onResponse(call: Call<ArrayList<Homam_Getverify>>, response: Response<ArrayList<Homam_Getverify>>) {
                val body = response.body()
                if (response.isSuccessful && !body.isNullOrEmpty() && body[0].status == "success") {
                    // The id, number and verified flag are saved before favourites load, so they
                    // persist even if that request fails. The "" + prefix stores "null" text when
                    // userId is null.
                    prefs.putString(this@Homam_Otp_activity, "user_id", "" + body[0].userId)
                    prefs.putString(this@Homam_Otp_activity, "mobilenumber", mobile)
                    prefs.putString(this@Homam_Otp_activity, "otp_verified", "success")
                    loadFavourites("" + body[0].userId)
                } else {
                    Homam_Utils.toast_center(this@Homam_Otp_activity, "Invalid OTP")
                }
            }

            override fun onFailure(call: Call<ArrayList<Homam_Getverify>>, t: Throwable) {
                Homam_Utils.toast_center(this@Homam_Otp_activity, Homam_AppString.INSTANCE.getRESPONSE_MSG())
            }
        })
    }

    fun loadFavourites(userId: String) {
        val map = hashMapOf("action" to "bulk_favourite", "user_id" to userId)
        api().getbulk_fav(map).enqueue(object : Callback<ArrayList<Homam_Get_builkfavourite>> {
            override fun onResponse(call: Call<ArrayList<Homam_Get_builkfavourite>>, response: Response<ArrayList<Homam_Get_builkfavourite>>) {
                val body = response.body()
                // Only the first item's favId is used. A null or empty body, or a null favId,
                // gives "". For example, "12,,7" splits into ["12", "7"], because empty pieces are
                // filtered out, and "" gives an empty list.
                favourite_splitid = if (body.isNullOrEmpty()) "" else "" + (body[0].favId ?: "")
                splitarray = ArrayList(favourite_splitid.split(",").filter { it.isNotEmpty() })
                // The next screen opens whatever the body holds, and onFailure does the same, so a
                // favourites error never blocks sign-in.
                openNext()
            }

            override fun onFailure(call: Call<ArrayList<Homam_Get_builkfavourite>>, t: Throwable) {
                openNext()
            }
        })
    }

    /** "mybooking" opens the account's bookings; "history" and any other value the booking history. */
    fun openNext() {
        // The dialog is dismissed before this screen finishes, so it does not outlive its window.
        otpDialog?.dismiss()
        val next = if (activityname == "mybooking") {
            Intent(this, Homam_Customer_account::class.java).putExtra("activity_from", "home")
        } else {
            Intent(this, Homam_PaymentListActivity::class.java).putExtra("activity_from", "otp_activity")
        }
        startActivity(next)
        // Finishing removes sign-in from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }

    companion object {
        /**
         * Static, so it lives for the whole process: the comma-separated favourite ids as
         * received, "" until a verify and favourites load succeed.
         */
        @JvmStatic
        var favourite_splitid: String = ""

        /**
         * The non-empty pieces of favourite_splitid, rebuilt on each favourites response.
         */
        @JvmStatic
        var splitarray: ArrayList<String> = ArrayList()

        @JvmStatic
        fun onOtpDialogDismiss(activity: Homam_Otp_activity, dialog: DialogInterface?) {
            // Stops the countdown when the OTP dialog goes away, so it no longer updates the
            // dialog's text.
            activity.timer?.cancel()
        }

        @JvmStatic
        fun onResendOtpClick(activity: Homam_Otp_activity, timerText: TextView, seconds: IntRef, view: View?) {
            // Taps are ignored while the countdown runs; only the 0 written by onFinish lets a new
            // OTP be requested.
            if (seconds.element == 0) {
                activity.requestOtpAgain(timerText, seconds)
            }
        }

        /** The privacy and terms checks record what the get-OTP step asks for. */
        @JvmStatic
        fun onPrivacyCheckedChange(activity: Homam_Otp_activity, button: CompoundButton?, checked: Boolean) {
            activity.privacyAccepted = checked
        }

        @JvmStatic
        fun onTermsCheckedChange(activity: Homam_Otp_activity, button: CompoundButton?, checked: Boolean) {
            activity.termsAccepted = checked
        }

        @JvmStatic
        fun onGetOtpClick(activity: Homam_Otp_activity, view: View?) {
            val mobile = activity.mobileEdit.text.toString().trim()
            // Requires exactly ten digits with a first digit from 6 to 9: "9876543210" passes,
            // while "5876543210" or an 11-digit number fails. The checks run in order (number,
            // checkboxes, network), and only the first failure's toast is shown.
            if (!mobile.matches(Regex("^[6-9]\\d{9}$"))) {
                Homam_Utils.toast_center(activity, "Enter a valid mobile number")
            } else if (!activity.privacyAccepted || !activity.termsAccepted) {
                Homam_Utils.toast_center(activity, "Accept the privacy policy and terms")
            } else if (!Homam_Utils.isNetworkAvailable(activity)) {
                Homam_Utils.toast_center(activity, Homam_AppString.NET_CHECK)
            } else {
                activity.requestOtp()
            }
        }

        @JvmStatic
        fun onSubmitOtpClick(activity: Homam_Otp_activity, view: View?) {
            val otp = activity.otpDialog?.findViewById<EditText>(R.id.verifyedit)?.text.toString().trim()
            // A trimmed OTP shorter than four characters is refused: "123" shows the prompt,
            // "1234" goes to verifyOtp.
            if (otp.length < 4) {
                Homam_Utils.toast_center(activity, "Enter the OTP")
            } else {
                activity.verifyOtp(otp)
            }
        }

        @JvmStatic
        fun onPrivacyLinkClick(activity: Homam_Otp_activity, view: View?) {
            Homam_Utils.custom_tabs(activity, Homam_AppString.INSTANCE.getURL_POLICY())
        }

        @JvmStatic
        fun onTermsLinkClick(activity: Homam_Otp_activity, view: View?) {
            Homam_Utils.custom_tabs(activity, Homam_AppString.INSTANCE.getURL_TERMS())
        }
    }

    /**
     * Sends a new request and closes the current dialog; on success, requestOtp builds a fresh
     * dialog and timer through showOtpDialog.
     */
    fun requestOtpAgain(timerText: TextView, seconds: IntRef) {
        requestOtp()
        otpDialog?.dismiss()
    }
}
