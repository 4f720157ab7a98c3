/*
 * Verifies a phone number with a one-time code. The screen shows the number and runs a 90-second
 * countdown before a resend is allowed. When the SMS Retriever delivers a matching message, it
 * fills the code field automatically. The code, typed or filled in, is posted to the server by
 * sms_verify; on success it records the verification in shared preferences, may schedule reminder
 * alarms, and moves on to the match list. send_number asks the server for a fresh code and
 * restarts the countdown, and the receiver is built in onCreate, registered in onResume and
 * unregistered after a retrieved SMS or in onDestroy.
 */
package brinoria.matrimony_lib.Activity

import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ParseException
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import app.delegate.Util

import lm.ToastHelper

import brinoria.matrimony_lib.Interface.Get_Details_Api
import brinoria.matrimony_lib.Mat_SharedPreference
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Model.Mat_Get_Mobile_Number
import brinoria.matrimony_lib.Model.Mat_Verify_Email
import brinoria.matrimony_lib.Network.Mat_ServerInstance
import brinoria.matrimony_lib.Notification_Reciver.Mat_Match_Alaram_Receiver
import brinoria.matrimony_lib.Notification_Reciver.Mat_Otp_Alaram_Receiver
import brinoria.matrimony_lib.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.util.HashMap

class Mat_Mobile_Otp : AppCompatActivity() {
    /**
     * The value "1" makes the back key open the main activity, and go_to passes this value on
     * unchanged.
     */
    var close_act: String? = null
    lateinit var edt_otp: EditText
    /**
     * Holds the expected code, taken from the intent or from the resend response; only its length
     * is used, to hide the keyboard once that many characters are typed.
     */
    var otp_num: String? = null
    var number: String? = null
    /**
     * Chooses the branch taken after a successful check: "new_profile", "incomplete", or anything
     * else, including null.
     */
    var profile: String? = null
    lateinit var resend: TextView
    /**
     * Built by sms_auto and set back to null once unregistered, so onDestroy does not unregister
     * it a second time.
     */
    var smsbroadcastreceiver: BroadcastReceiver? = null
    /**
     * Seconds left, written to the resend label by each tick and reset to 90 whenever send_number
     * starts a new timer.
     */
    var counter: Int = 90
    private var otpTimer: CountDownTimer? = null
    var sp: Mat_SharedPreference = Mat_SharedPreference()

    // Groups the digits in blocks of five separated by a space
    private fun formatNumbersAsCode(number5: CharSequence?): String {
        // Null input throws here. For example, "9876543210" gives "98765 43210 ", because a space
        // follows every fifth digit, including the last full block. A shorter leftover block gets
        // no space, so "1234567" gives "12345 67".
        val total_num = number5!!.length
        var small_num = 0
        var code = ""
        for (i in 0..total_num - 1) {

            code = code + number5[i]
            small_num++

            if (small_num == 5) {
                small_num = 0
                code = code + " "
            }
        }
        return code
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps this screen, which shows a one-time code, out of screenshots and
        // blanks it in the recent-apps view.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        Mat_Utils.local_lang(this)
        setContentView(R.layout.mat_mobile_otp)
        var txt = findViewById<TextView>(R.id.txt)
        var intent = intent
        edt_otp = findViewById<EditText>(R.id.edt_otp)

        // Any of these extras may be absent, but otp_num and number are later dereferenced with
        // !!, so callers must supply "otp" and "number".
        otp_num = intent.getStringExtra("otp")
        number = intent.getStringExtra("number")
        profile = intent.getStringExtra("profile")
        close_act = intent.getStringExtra("close_act")
        // Shows the number in five-digit groups between the two message strings.
        txt.text = getResources().getString(R.string.otp_msg) + " " +
                formatNumbersAsCode(number) + getResources().getString(
            R.string.otp_msg_one
        )
        resend =findViewById<TextView>(R.id.resend)
        // Ticks every second for 90 s, and the first tick fires at start showing 90. The label
        // counts down to about 1 before onFinish replaces it with the resend text, which is the
        // only text onResendClick acts on.
        otpTimer = object : CountDownTimer(90000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                resend.setText(counter.toString())
                counter--

            }

            override fun onFinish() {
                resend.setText(R.string.otp_resend)
            }
        }.start()
        edt_otp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Once the typed length matches the expected code's length, the keyboard is
                // hidden; nothing is submitted here.
                if (s.length == otp_num!!.length) {
                    val imm = getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    imm.hideSoftInputFromWindow(edt_otp.getWindowToken(), 0)
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })


        // Both views share one listener type, told apart only by the index passed: 0 for the
        // resend label and 1 for the sign-in button.
        resend.setOnClickListener(MobileOtpClickListener(this, 0))
        findViewById<TextView>(R.id.buttonSignIn).setOnClickListener(MobileOtpClickListener(this, 1))

        // Start listening for the verification SMS
        try {
            // Starting the retriever makes Play services watch for one incoming SMS meant for this
            // app, and the result arrives as a broadcast to the receiver built by sms_auto. A
            // failure to start is only logged, and typing the code by hand still works.
            val client = SmsRetriever.getClient(this)
            val task = client.startSmsRetriever()
            task.addOnSuccessListener { println("string message : api started") }
            task.addOnFailureListener { println("string message : api failed") }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This only creates the receiver; onResume, which runs after onCreate, registers it.
        sms_auto()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it no longer writes to the label after the activity is destroyed.
        otpTimer?.cancel()
        otpTimer = null
        if (smsbroadcastreceiver != null) {
            unregisterReceiver(smsbroadcastreceiver)
            smsbroadcastreceiver = null
        }
    }

    private fun sms_auto() {
        // Only the SUCCESS status acts on the message; the other listed status codes are just
        // logged.
        smsbroadcastreceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                println("string message : inner broadcast")
                if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                    val extras = intent.extras
                    // Assumes the broadcast carries extras with a status, since both are
                    // dereferenced with !!.
                    val status = extras!![SmsRetriever.EXTRA_STATUS] as Status?
                    when (status!!.statusCode) {
                        CommonStatusCodes.NETWORK_ERROR -> println("string message : network error")
                        CommonStatusCodes.TIMEOUT -> println("string message : timeout")
                        CommonStatusCodes.ERROR -> println("string message : error")
                        CommonStatusCodes.SUCCESS -> {
                            val message = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String?
                            println("string message : $message")
                            // Takes the text before the first " is", so the message must begin
                            // with the code; for example, "4821 is your code" yields "4821".
                            val otp = message!!.substring(0, message.indexOf(" is"))
                            edt_otp!!.setText(otp)
                            edt_otp!!.setSelection(otp.length)
                            // A retrieved code is verified at once without pressing sign in. The
                            // receiver is then unregistered, because only one code is expected.
                            sms_verify()
                            if (smsbroadcastreceiver != null) {
                                unregisterReceiver(smsbroadcastreceiver)
                                smsbroadcastreceiver = null
                            }
                        }
                        CommonStatusCodes.API_NOT_CONNECTED -> println("string message : not connect")
                    }
                }
            }
        }
    }

    private fun sms_verify() {
        // A non-cancelable dialog blocks the screen until either callback dismisses it.
        val loading_dialog = ProgressDialog(this)
        loading_dialog.setCancelable(false)
        loading_dialog.setMessage(resources.getString(R.string.loading))
        loading_dialog.show()
        val apiInterface =
            Util.createService(
                Mat_ServerInstance,
                Get_Details_Api::class.java
            ) as Get_Details_Api
        val map = HashMap<String?, String?>()
        map["action"] = "OTP_Verification"
        map["totp"] = "" + edt_otp!!.text
        // Concatenating with "" turns a missing user_id into the text "null" rather than a null
        // value.
        map["user_id"] = "" + sp.getString(
            this,
            "user_id"
        )
        map["from_true_caller"] = "0"
        map["from_exotel"] = "0"
        // The response is a list, and only its first entry's status is read.
        apiInterface.verify_email(
            13,
            Mat_Utils.lang_code,
            sp.getString(
                this,
                "v_code"
            ),
            Mat_Utils.getOtherAppContentFromMetaData(this),
            map
        ).enqueue(
            object : Callback<MutableList<Mat_Verify_Email?>?> {
                override fun onResponse(
                    call: Call<MutableList<Mat_Verify_Email?>?>,
                    response: Response<MutableList<Mat_Verify_Email?>?>
                ) {
                    loading_dialog!!.dismiss()
                    Log.e("Response", Gson().toJson(response.body()))
                    // A null body only closes the dialog and shows no message to the user.
                    if (response.body() != null) {
                        if (response.body()!!.get(0)!!.getStatus() == "success") {
                            ToastHelper.showSuccessToast(this@Mat_Mobile_Otp)
                                .show()
                            sp.putString(
                                this@Mat_Mobile_Otp,
                                "otp_verify", "yes"
                            )
                            // Finishes the earlier number-entry screen through its static
                            // reference; that reference must be set, since it is dereferenced with
                            // !!.
                            var activity = Mat_Mobile_Number.mobile_activity
                            activity!!.finish()
                            val mobile_number =
                                Util.stringOf(number)
                            sp.putString(
                                this@Mat_Mobile_Otp,
                                "mobile_number",
                                mobile_number
                            )

                            // New and incomplete profiles that are not yet verified get an OTP
                            // reminder alarm for day 1. The two branches differ only in the
                            // first_open flag: "yes" for new profiles and "" for incomplete ones.
                            if (profile == "new_profile") {
                                if (sp.getString(
                                        this@Mat_Mobile_Otp,
                                        "profile_verify"
                                    ) != "yes"
                                ) {
                                    // Set Alarm for Otp screen reminder

                                    val obj = Mat_Otp_Alaram_Receiver()
                                    try {
                                        // The day is stored as 1 and then read back, so the alarm
                                        // receives the stored value.
                                        sp.putInt(this@Mat_Mobile_Otp, "day", 1)  //send 1st day
                                        obj.SetAlarm1(
                                            this@Mat_Mobile_Otp,
                                            sp.getInt(this@Mat_Mobile_Otp, "day")
                                        )

                                    } catch (e: ParseException) {
                                        e.printStackTrace()
                                    }
                                }
                                go_to("yes")

                            } else if (profile == "incomplete") {
                                if (sp.getString(
                                        this@Mat_Mobile_Otp,
                                        "profile_verify"
                                    ) != "yes"
                                ) {
                                    // Set Alarm for Otp screen reminder

                                    val obj = Mat_Otp_Alaram_Receiver()
                                    try {
                                        sp.putInt(this@Mat_Mobile_Otp, "day", 1)  //send 1st day
                                        obj.SetAlarm1(
                                            this@Mat_Mobile_Otp,
                                            sp.getInt(this@Mat_Mobile_Otp, "day")
                                        )

                                    } catch (e: ParseException) {
                                        e.printStackTrace()
                                    }
                                }
                                go_to("")

                            } else {
                                // For all other profiles, a verified profile has its match alarm
                                // reset at most once per calendar day. The last reset date is
                                // tracked under the match_alarm_five_day key.
                                if (sp.getString(
                                        this@Mat_Mobile_Otp,
                                        "profile_verify"
                                    ) == "yes"
                                ) {
                                    var match_alarm_receiver = Mat_Match_Alaram_Receiver()
                                    if (sp.getString(
                                            this@Mat_Mobile_Otp,
                                            "match_alarm_five_day"
                                        ) != Mat_Utils.getTodaysDate()
                                    ) {
                                        sp.putString(
                                            this@Mat_Mobile_Otp,
                                            "match_alarm_five_day",
                                            Mat_Utils.getTodaysDate()
                                        )
                                        try {
                                            // The old match alarm is cancelled before the "tomo"
                                            // one is set. A failed cancel is logged and does not
                                            // stop the scheduling.
                                            match_alarm_receiver.CancelAlarm(this@Mat_Mobile_Otp)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                        try {
                                            match_alarm_receiver.SetAlarm1(
                                                this@Mat_Mobile_Otp,
                                                "tomo"
                                            )
                                        } catch (e: ParseException) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                                go_to("")
                            }

                        } else {
                            // Any status other than "success" counts as a rejected code and shows
                            // the OTP error toast.
                            ToastHelper.showOtpErrorToast(this@Mat_Mobile_Otp)
                                .show()
                        }
                    }
                }

                override fun onFailure(
                    call: Call<MutableList<Mat_Verify_Email?>?>,
                    t: Throwable
                ) {
                    // A network or parsing failure shows a generic error, and the typed code stays
                    // in the field for another try.
                    loading_dialog!!.dismiss()
                    Toast.makeText(this@Mat_Mobile_Otp, R.string.some_think, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        )
    }

    /**
     * The parameter is sent as the first_open extra, not as a phone number; this activity finishes
     * after starting the match list.
     */
    fun go_to(number: String?) {
        val i = Intent(this, Mat_Match_List_New::class.java)
        i.putExtra("close_act", close_act)
        i.putExtra("first_open", number)
        startActivity(i)
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When close_act is "1", this activity finishes and the activity class returned by
            // Mat_Utils.main_activity is started. Returning true consumes the back key in both
            // branches.
            if (close_act != null && close_act == "1") {
                finish()
                startActivity(
                    Intent(

                        this,
                        Mat_Utils.main_activity(this)
                    )
                )
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        val firebase_analatics = FirebaseAnalytics.getInstance(this)
        // The screen name is logged on every resume, not only on the first open.
        Mat_Utils.Fire_base_Analatics(firebase_analatics, "OTP Screen")


        val filter = IntentFilter()
        filter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        // From API 33 the export flag is given explicitly. The receiver must be exported because
        // the broadcast comes from Play services, and SEND_PERMISSION limits senders to those
        // holding that permission.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(
                smsbroadcastreceiver,
                filter,
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(smsbroadcastreceiver, filter, SmsRetriever.SEND_PERMISSION, null)
        }
    }

    fun send_number() {
        // Clears the expected code while the request runs; if the response body is null, it stays
        // empty.
        otp_num = ""
        val loading_dialog = ProgressDialog(this)
        loading_dialog.setCancelable(false)
        loading_dialog.setMessage(resources.getString(R.string.loading))
        loading_dialog.show()


        val m_map = HashMap<String, String>()
        m_map["action"] = "login"
        m_map["mobile1"] = number!!
        // A stored FCM token is required here, since the !! throws when the "token" key has no
        // value.
        m_map["fcm_id"] = sp.getString(this, "token")!!
        m_map["from_true_caller"] = "0"
        m_map["from_exotel"] = "0"
        m_map["country_code"] = ""
        m_map["true_caller_signature"] = ""
        val apiInterface =
            Util.createService(
                Mat_ServerInstance,
                Get_Details_Api::class.java
            ) as Get_Details_Api

         apiInterface.getMobile_Number(
            13,
             Mat_Utils.lang_code,
            sp.getString(this, "v_code"),
             Mat_Utils.getOtherAppContentFromMetaData(this),
            sp.getString(this, "ref_name"),
            sp.getString(this, "android_id"),
            m_map
        ).enqueue(object : Callback<MutableList<Mat_Get_Mobile_Number?>?> {
            override fun onResponse(
                call: Call<MutableList<Mat_Get_Mobile_Number?>?>,
                response: Response<MutableList<Mat_Get_Mobile_Number?>?>
            ) {

                // onResendClick made the label non-clickable, and both callbacks make it clickable
                // again.
                resend!!.isClickable = true
                loading_dialog.dismiss()
                var jsonArray = response.body()
                if (jsonArray != null) {
                    // The new code from the first list entry replaces the expected one, so the
                    // keyboard check now follows its length.
                    otp_num = jsonArray[0]!!.getOtp()
                }
                counter = 90
                // The running timer is cancelled before the new one starts, so only one timer
                // writes to the label.
                otpTimer?.cancel()
                otpTimer = object : CountDownTimer(90000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        resend.setText(counter.toString())
                        counter--
                    }

                    override fun onFinish() {
                        resend.setText(R.string.otp_resend)
                    }
                }.start()


            }

            override fun onFailure(
                call: Call<MutableList<Mat_Get_Mobile_Number?>?>,
                t: Throwable
            ) {
                resend.isClickable = true
                loading_dialog.dismiss()
                Toast.makeText(this@Mat_Mobile_Otp, R.string.some_think, Toast.LENGTH_SHORT)
                    .show()
            }


        })
    }

    companion object {
        @JvmStatic
        fun onResendClick(activity: Mat_Mobile_Otp, v: View?) = with(activity) {
            // with(activity) exposes the activity's members directly, and return@with leaves the
            // block early when there is no network.
            if (!Mat_Utils.isNetworkAvailable(this@with)) {
                ToastHelper.makeResToast(R.string.internet_toast, this@with)
                    .show()
                return@with
            }
            // Acts only while the label shows one of three fixed literal resend texts, that is,
            // after the countdown has finished. While a number is shown, taps do nothing, and a
            // resend text in any other language never matches.
            if (resend.getText().toString() == "RESEND OTP" || resend.getText()
                    .toString() == "OTP-\u0baf\u0bc8 \u0ba4\u0bbf\u0bb0\u0bc1\u0bae\u0bcd\u0baa \u0b85\u0ba9\u0bc1\u0baa\u0bcd\u0baa\u0bc1" || resend.getText()
                    .toString() == "\u0c24\u0c3f\u0c30\u0c3f\u0c17\u0c3f \u0c2a\u0c02\u0c2a\u0c41 OTP"
            ) {
                resend.setClickable(false)
                // Clears the field before requesting a new code.
                edt_otp.setText("")
                send_number()
            }
        }

        @JvmStatic
        fun onSmsVerifyClick(activity: Mat_Mobile_Otp, v: View?) = with(activity) {
            if (!Mat_Utils.isNetworkAvailable(this@with)) {
                ToastHelper.makeResToast(R.string.internet_toast, this@with)
                    .show()
                return@with
            }
            // Verifies whatever the field holds, even an empty value, and leaves the decision to
            // the server.
            sms_verify()
        }

        /** The SMS retriever started or could not start (it only logs, as its inline listeners do). */
        @JvmStatic
        fun onSendOtpSuccess(result: Void?) {
            println("string message : api started")
        }

        @JvmStatic
        fun onSendOtpFailure(e: Exception) {
            println("string message : api failed")
        }
    }
}
