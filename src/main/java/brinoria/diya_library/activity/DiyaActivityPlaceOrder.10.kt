package brinoria.diya_library.activity

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import com.google.gson.Gson
import com.brinoria.homam_services.activity.PostExecuteRunnable
import runnables.FirebaseRegistrationRunnable
import java.util.Locale
import net.calnero.paytm.nativesdk.app.CardProcessTransactionListener
import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.pojo.DiyaOtpCheck
import brinoria.diya_library.rectrofit.DiyaAPIInterface

class DiyaActivityPlaceOrder : AppCompatActivity(), CardProcessTransactionListener {
    private var gson: Gson? = null
    private var diyaApiInterface: DiyaAPIInterface? = null
    var diyaSharedPreference = DiyaSharedPreference()
    var arrayListUser = ArrayList<DiyaOtpCheck.UserDtail>()
    private var countDownTimer: CountDownTimer? = null
    var CALLBACK_URL = ""
    var TXNAMOUNT = ""
    var ORDER_ID = ""
    val hashMap = HashMap<String, Any>()


    lateinit var text_name: TextView
    lateinit var text_number: TextView
    lateinit var text_email: TextView
    lateinit var text_address: TextView
    lateinit var text_state: TextView
    lateinit var text_pincode: TextView
    lateinit var text_total_items: TextView
    lateinit var text_total_items_quantity: TextView
    lateinit var text_total_items_amount: TextView
    lateinit var text_cod_charge: TextView
    lateinit var text_shipping_charge: TextView
    lateinit var text_total_amount: TextView
    lateinit var text_cod: TextView
    lateinit var text_title_cod: TextView
    lateinit var text_online_pay: TextView
    lateinit var text_title_online_pay: TextView
    lateinit var radio_button_cod: RadioButton
    lateinit var radio_button_online_pay: RadioButton
    lateinit var layout_radio2: LinearLayout
    lateinit var layout_radio1: LinearLayout
    lateinit var layout_cod_charge: RelativeLayout
    lateinit var card_pay: CardView
    lateinit var toolbar: Toolbar


    fun payment(view: View) {
        if (!UseMe.isNetworkAvailable(view.context)) {
            UseMe.toast_center(view.context, UseString.NET_CHECK)
            return
        }
        runOnUiThread(FirebaseRegistrationRunnable(this, view, 9))
    }


    fun updateAddress(view: View) {
        if (!UseMe.isNetworkAvailable(view.context)) {
            UseMe.toast_center(view.context, UseString.NET_CHECK)
            return
        }
        startActivity(Intent(view.context, DiyaMyAccount::class.java).apply {
            putExtra("activity_from", "my_place_order")
        })
    }

    fun upiPaymentDataOperation(activity: Activity?, dataList: ArrayList<String?>) {
        if (!UseMe.isNetworkAvailable(activity!!)) {
            UseMe.toast_center(activity, UseString.NET_CHECK)
            return
        }
        var str = dataList[0]
        Log.d("=====", "upiPaymentDataOperation: $str")
        Log.d("UPIPAY", "upiPaymentDataOperation: $str")
        if (str == null) {
            str = "discard"
        }
        var txnId = ""
        var responseStr = ""
        var status = ""
        var approvalRefNo = ""
        // The UPI response is a list of "&"-separated key=value pairs
        str.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            .forEach { u ->

                val equalStr = u.split("=".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                if (equalStr.size >= 2) {
                    if (equalStr[0].lowercase(Locale.getDefault())
                            == "Status".lowercase(Locale.getDefault())
                    ) {
                        status = equalStr[1].lowercase(Locale.getDefault())
                    } else if (equalStr[0].lowercase(Locale.getDefault())
                            == "ApprovalRefNo".lowercase(Locale.getDefault())
                        || equalStr[0].lowercase(Locale.getDefault()) == "txnRef".lowercase(Locale.getDefault())
                    ) {
                        approvalRefNo = equalStr[1]
                    } else if (equalStr[0].lowercase(Locale.getDefault())
                            == "txnId".lowercase(Locale.getDefault())
                    ) {
                        txnId = equalStr[1]
                    }
                } else {
                    responseStr = "Payment cancelled by user."
                }
            }

        if (status == "success") {
            UseMe.toast_center(activity, "Transaction successful.")

            Log.d("UPI", "responseStr: $approvalRefNo")
            Send_Transaction_Details("TXN_" + status.uppercase(Locale.getDefault()))
        } else if ("Payment cancelled by user." == responseStr) {
            UseMe.toast_center(activity, "Payment cancelled by user.")
            Send_Transaction_Details("TXN_FAILURE")
        } else {
            UseMe.toast_center(activity, "Transaction failed.Please try again")
            Send_Transaction_Details("TXN_FAILURE")
        }
    }

    fun upi_initial(UPI_ID: String, ORDER_ID: String, TXN_AMOUNT: String, upi_package: String) {
        runOnUiThread(PostExecuteRunnable(UPI_ID, ORDER_ID, TXN_AMOUNT, this, upi_package, 1))
    }

    fun getGson(): Gson? {return gson}

    fun setGson(gson: Gson?) {this.gson = gson}

    fun getDiyaApiInterface(): DiyaAPIInterface? {return diyaApiInterface}

    fun setDiyaApiInterface(apiInterface: DiyaAPIInterface?) {this.diyaApiInterface = apiInterface}

    fun getCountDownTimer(): CountDownTimer? {return countDownTimer}

    fun setCountDownTimer(countDownTimer: CountDownTimer?) {this.countDownTimer = countDownTimer}
}
