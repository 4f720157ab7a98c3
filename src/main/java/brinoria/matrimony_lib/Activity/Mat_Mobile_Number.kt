package brinoria.matrimony_lib.Activity

import android.content.DialogInterface
import android.app.ProgressDialog
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.delegate.Util
import brinoria.matrimony_lib.Interface.Get_Details_Api
import brinoria.matrimony_lib.Mat_SharedPreference
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Network.Mat_ServerInstance
import brinoria.matrimony_lib.R
import lm.ToastHelper
import retrofit2.Call

/**
 * Login screen: the user types a mobile number, the server sends an OTP and Mat_Mobile_Otp checks
 * it. OtpApiCallback reads the reply through the companion's views.
 */
class Mat_Mobile_Number : AppCompatActivity() {

    /** A country of the sign-in list: its iso code and its dialing code. */
    class CountryModel(var iso: String, var phoneCode: String)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Mat_Utils.local_lang(this)
        setContentView(R.layout.mat_mobile_number)
        mobile_activity = this
        close_act = intent.getStringExtra("close_act")
        mydatabase = Mat_Matrimony.mydatabase
        mobile_number = findViewById(R.id.mobile_number)
        next = findViewById(R.id.next)
        next.setOnClickListener(MobileNumberClickRouter(this, 1))
        findViewById<View>(R.id.true_caller).setOnClickListener(MobileNumberClickRouter(this, 0))
        register_count = findViewById(R.id.register_count)
        val map = HashMap<String, String>()
        map["action"] = "register_count"
        (Util.createService(Mat_ServerInstance, Get_Details_Api::class.java) as Get_Details_Api).get_Register_Count(
            13, Mat_Utils.lang_code, sp!!.getString(this, "v_code"), Mat_Utils.getOtherAppContentFromMetaData(this), map
        ).enqueue(RegisterCountCallback())
    }

    companion object {
        var mobile_activity: Mat_Mobile_Number? = null
        lateinit var next: TextView
        lateinit var mobile_number: EditText
        lateinit var dialog_load: ProgressDialog
        var sp: Mat_SharedPreference? = Mat_SharedPreference()
        var mydatabase: SQLiteDatabase? = null
        var close_act: String? = null
        var register_count: TextView? = null

        // Dialog and click handlers under the names the dispatchers call.
        @JvmStatic
        fun finishActivityOnClick(view: View?) {
            mobile_activity?.finish()
        }

        @JvmStatic
        fun onChoiceDialogClick(numbers: Array<String>, dialog: DialogInterface, which: Int) {
            mobile_activity?.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + numbers[which])))
        }

        @JvmStatic
        fun onConDiaCancel(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onOtpSuccessDialogClick(activity: Mat_Mobile_Number, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        /** Sends the typed number; a ten-digit number is required. */
        @JvmStatic
        fun onNextClick(activity: Mat_Mobile_Number, v: View?) {
            if (!Mat_Utils.isNetworkAvailable(activity)) {
                ToastHelper.makeResToast(R.string.internet_toast, activity).show()
                return
            }
            val number = mobile_number.text.toString().trim()
            if (number.length != 10) {
                mobile_number.error = activity.getString(R.string.mobile_error)
                return
            }
            @Suppress("UNCHECKED_CAST")
            (loginCall(activity, number, "", "", "0", "0") as Call<Any>).enqueue(OtpApiCallback())
        }

        /** Shows the loading dialog and builds the login request for number (typed, or verified by Truecaller with its signature). */
        private fun loginCall(activity: Mat_Mobile_Number, number: String, country_code: String, signature: String, truecall: String, exotel: String) =
            run {
                next.isClickable = false
                dialog_load = ProgressDialog(activity)
                dialog_load.setCancelable(false)
                dialog_load.setMessage(activity.resources.getString(R.string.loading))
                dialog_load.show()
                val map = HashMap<String, String>()
                map["action"] = "login"
                map["mobile1"] = number
                map["fcm_id"] = "" + sp!!.getString(activity, "token")
                map["from_true_caller"] = truecall
                map["from_exotel"] = exotel
                map["country_code"] = country_code
                map["true_caller_signature"] = signature
                val api = Util.createService(Mat_ServerInstance, Get_Details_Api::class.java) as Get_Details_Api
                api.getMobile_Number(
                    13, Mat_Utils.lang_code, sp!!.getString(activity, "v_code"),
                    Mat_Utils.getOtherAppContentFromMetaData(activity), sp!!.getString(activity, "ref_name"),
                    sp!!.getString(activity, "android_id"), map
                )
            }

        /** Truecaller sign-in is not available here: the user types the number instead. */
        @JvmStatic
        fun onTrueCallerClick(activity: Mat_Mobile_Number, v: View?) {
            mobile_number.requestFocus()
        }

        /** The countries a Truecaller profile's country code is matched against (ActivityHelpers.addCountry adds one). */
        var arrayList: ArrayList<CountryModel>? = ArrayList()

        /**
         * Login with a number already verified (Truecaller: its signature, from_true_caller "1"); LaunchHomeCallback
         * reads the reply. The last value has no field in the login request.
         */
        fun launchHome(number: String, country_code: String, signature: String, truecall: String, exotel: String, extra: String) {
            loginCall(mobile_activity!!, number, country_code, signature, truecall, exotel)
                .enqueue(LaunchHomeCallback(dialog_load, number, truecall, exotel))
        }

        /** The OTP the login reply carries is checked at once (the number was verified already); OtpVerifyCallback goes on. */
        fun otp_verify(profile: String, otp: String, number: String, truecall: String, exotel: String) {
            val activity = mobile_activity!!
            val dialog = ProgressDialog(activity)
            dialog.setCancelable(false)
            dialog.setMessage(activity.resources.getString(R.string.loading))
            dialog.show()
            val map = HashMap<String, String>()
            map["action"] = "OTP_Verification"
            map["totp"] = otp
            map["user_id"] = "" + sp!!.getString(activity, "user_id")
            map["from_true_caller"] = truecall
            map["from_exotel"] = exotel
            val api = Util.createService(Mat_ServerInstance, Get_Details_Api::class.java) as Get_Details_Api
            @Suppress("UNCHECKED_CAST")
            (api.verify_email(13, Mat_Utils.lang_code, sp!!.getString(activity, "v_code"), Mat_Utils.getOtherAppContentFromMetaData(activity), map) as Call<Any>)
                .enqueue(OtpVerifyCallback(dialog, number, profile))
        }

        /** Shows why the number can't log in, with a call to customer care. */
        fun dia_log(msg: String, customer_care: String) {
            val activity = mobile_activity!!
            val builder = AlertDialog.Builder(activity).setMessage(msg).setNegativeButton(android.R.string.ok, null)
            if (customer_care.isNotEmpty()) {
                builder.setPositiveButton(R.string.customer_care) { _, _ ->
                    activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$customer_care")))
                }
            }
            builder.show()
        }

        fun partner_data_insert(tablename: String) {
            val companion: Mat_Matrimony.Companion = Mat_Matrimony.Companion
            companion.partner_data_insert(tablename, mobile_activity!!)
        }
    }
}
