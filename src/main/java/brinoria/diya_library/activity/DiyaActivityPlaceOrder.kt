package brinoria.diya_library.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView

import com.google.gson.Gson

import net.calnero.paytm.nativesdk.PaytmSDK
import net.calnero.paytm.nativesdk.app.CardProcessTransactionListener
import net.calnero.paytm.nativesdk.dataSource.models.UpiIntentRequestModel

import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.pojo.DiyaOtpCheck
import brinoria.diya_library.rectrofit.DiyaAPIInterface

import org.json.JSONObject

import order.ClientBuilder
import app.db.util.PaymentRequestSender
import app.db.util.TransactionCallback
import app.sharing.ShareTarget

/**
 * Order screen that also receives card transaction callbacks from the Paytm native SDK, since it
 * implements CardProcessTransactionListener.
 */
class DiyaActivityPlaceOrder : AppCompatActivity(), CardProcessTransactionListener {

    private var diyaSharedPreference = DiyaSharedPreference()
    private var arrayListUser: ArrayList<DiyaOtpCheck.UserDtail> = ArrayList()
    private var gson: Gson? = null
    private var CALLBACK_URL = ""
    private var TXNAMOUNT = ""
    private var ORDER_ID = ""
    /**
     * PaytmGateWay reads upi_order_id, upi_mid, upi_token and upi_amount from this map. A missing
     * key turns into the text "null" through toString().
     */
    val hashMap = HashMap<String, Any>()
    lateinit var toolbar: Toolbar
    lateinit var text_name: TextView
    lateinit var text_number: TextView
    lateinit var text_email: TextView
    lateinit var text_address: TextView
    lateinit var text_state: TextView
    lateinit var text_pincode: TextView
    lateinit var text_total_items: TextView
    lateinit var text_total_items_amount: TextView
    lateinit var text_total_items_quantity: TextView
    lateinit var text_shipping_charge: TextView
    lateinit var text_cod_charge: TextView
    lateinit var text_total_amount: TextView
    lateinit var radio_button_online_pay: RadioButton
    lateinit var radio_button_cod: RadioButton
    lateinit var text_title_online_pay: TextView
    lateinit var text_online_pay: TextView
    lateinit var text_title_cod: TextView
    lateinit var layout_radio1: LinearLayout
    lateinit var layout_radio2: LinearLayout
    lateinit var layout_cod_charge: RelativeLayout
    lateinit var text_cod: TextView
    lateinit var card_pay: CardView
    private var countDownTimer: CountDownTimer? = null
    private var diyaApiInterface: DiyaAPIInterface? = null
    /**
     * The indices must line up with the check_list of onNewPaymentDialogPay, which uses entry i of
     * that list for checkbox i.
     */
    private var installedUpiAppsList: ArrayList<ShareTarget>? = null
    private var paytmSDK: PaytmSDK? = null

    /**
     * Every outcome that reaches onTransactionResponse ends in SendNewPaymentDetails with the same
     * ten TXN_* keys. The other callbacks only log, so a cancel or back press sends no record.
     */
    private fun PaytmGateWay() {
        // Callback URL for this order, passed as the fifth ClientBuilder argument despite its
        // name.
        val checksumHash = "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + hashMap["upi_order_id"]
        val initialServiceRequest =
            ClientBuilder(hashMap["upi_order_id"].toString(), hashMap["upi_mid"].toString(), hashMap["upi_token"].toString(), hashMap["upi_amount"].toString(), checksumHash)
        val paymentRequestSender = PaymentRequestSender(initialServiceRequest, object : TransactionCallback {
            override fun onTransactionResponse(bundle: Bundle?) {

                if (bundle != null) {
                    Log.e("TAG", "Response (onTransactionResponse) : " + bundle);
                    val resp = JSONObject()
                    for (key in bundle.keySet()) {
                        try {
                            // If a value cannot be stored, its key is left out of resp and the
                            // loop carries on.
                            resp.put(key, JSONObject.wrap(bundle.get(key)))
                        } catch (e: org.json.JSONException) {
                            // the key is skipped
                        }

                    }
                    val answer = "value: " + resp
                    println(answer)

                    val opmap = HashMap<String, Any>()
                    var utmap: HashMap<String, String?>

                    try {

                        // This is an unchecked cast of the same instance, so every write through
                        // utmap lands in opmap, which is what gets sent.
                        utmap = opmap as HashMap<String, String?>
                        // All ten response keys must be present. JSONObject.get throws
                        // JSONException for a missing one, and only UnsupportedEncodingException
                        // is caught here. Values are URL-encoded, so "Txn Success" is stored as
                        // "Txn+Success".
                        utmap["TXN_STATUS"] = java.net.URLEncoder.encode(resp.get("STATUS").toString(), "UTF-8")
                        utmap["TXN_CHECKSUMHASH"] = java.net.URLEncoder.encode(resp.get("CHECKSUMHASH").toString(), "UTF-8")
                        utmap["TXN_ORDERID"] = java.net.URLEncoder.encode(resp.get("ORDERID").toString(), "UTF-8")
                        utmap["TXN_AMOUNT"] = java.net.URLEncoder.encode(resp.get("TXNAMOUNT").toString(), "UTF-8")
                        utmap["TXN_MID"] = java.net.URLEncoder.encode(resp.get("MID").toString(), "UTF-8")
                        utmap["TXN_ID"] = java.net.URLEncoder.encode(resp.get("TXNID").toString(), "UTF-8")
                        utmap["TXN_RESPCODE"] = java.net.URLEncoder.encode(resp.get("RESPCODE").toString(), "UTF-8")
                        utmap["TXN_BANKTXNID"] = java.net.URLEncoder.encode(resp.get("BANKTXNID").toString(), "UTF-8")
                        utmap["TXN_CURRENCY"] = java.net.URLEncoder.encode(resp.get("CURRENCY").toString(), "UTF-8")
                        utmap["TXN_RESPMSG"] = java.net.URLEncoder.encode(resp.get("RESPMSG").toString(), "UTF-8")
                        println("onTransactionResponse from other payment mode : $opmap")

                        SendNewPaymentDetails(opmap)

                    } catch (e: java.io.UnsupportedEncodingException) {
                        e.printStackTrace()
                        println("onTransactionResponse error : " + e.message)
                    }
                } else {
                    // With no bundle, the user left without finishing. A TXN_FAILURE record is
                    // built from the stored order id, mid and amount so the outcome is still
                    // reported.
                    val opmap = HashMap<String, Any>()
                    var utmap: HashMap<String, Any>
                    try {

                        utmap = opmap
                        val upi_order_id = hashMap["upi_order_id"].toString()
                        val upi_mid = hashMap["upi_mid"].toString()
                        val upi_amount = hashMap["upi_amount"].toString()
                        val _STATUS = "TXN_FAILURE"
                        val _CHECKSUMHASH = ""
                        val _ORDERID = upi_order_id
                        val _TXNAMOUNT = upi_amount
                        val _MID = upi_mid
                        val _TXNID = ""
                        val _RESPCODE = ""
                        val _BANKTXNID = ""
                        val _CURRENCY = ""
                        val _RESPMSG = "User has not completed transaction"

                        utmap["TXN_STATUS"] = java.net.URLEncoder.encode(_STATUS, "UTF-8")
                        utmap["TXN_CHECKSUMHASH"] = java.net.URLEncoder.encode(_CHECKSUMHASH, "UTF-8")
                        utmap["TXN_ORDERID"] = java.net.URLEncoder.encode(_ORDERID, "UTF-8")
                        utmap["TXN_AMOUNT"] = java.net.URLEncoder.encode(_TXNAMOUNT, "UTF-8")
                        utmap["TXN_MID"] = java.net.URLEncoder.encode(_MID, "UTF-8")
                        utmap["TXN_ID"] = java.net.URLEncoder.encode(_TXNID, "UTF-8")
                        utmap["TXN_RESPCODE"] = java.net.URLEncoder.encode(_RESPCODE, "UTF-8")
                        utmap["TXN_BANKTXNID"] = java.net.URLEncoder.encode(_BANKTXNID, "UTF-8")
                        utmap["TXN_CURRENCY"] = java.net.URLEncoder.encode(_CURRENCY, "UTF-8")
                        utmap["TXN_RESPMSG"] = java.net.URLEncoder.encode(_RESPMSG, "UTF-8")
                        println("onTransactionResponse from other payment mode : $opmap")

                        SendNewPaymentDetails(opmap)

                    } catch (e: java.io.UnsupportedEncodingException) {
                        e.printStackTrace()
                        println("onTransactionResponse error : " + e.message)
                    }

                }

            }

            override fun networkNotAvailable() {
                Log.e("TAG UPI PAYMENT", "Response network not available ");
            }

            override fun onErrorProceed(s: String) {
                Log.e("TAG UPI PAYMENT", "Response onErrorProcess $s");
            }

            override fun clientAuthenticationFailed(s: String) {
                Log.e("TAG UPI PAYMENT", "Response Clientauth $s");
            }

            override fun someUIErrorOccurred(s: String) {
                Log.e("TAG UPI PAYMENT", "Response  UI error $s");
            }

            override fun onErrorLoadingWebPage(i: Int, s: String, s1: String) {
                Log.e("TAG UPI PAYMENT", "Response error loading web " + s + "--" + s1);
            }

            override fun onBackPressedCancelTransaction() {
                Log.e("TAG UPI PAYMENT", "Response backPress ");
            }

            override fun onTransactionCancel(s: String, bundle: Bundle) {
                Log.e("TAG UPI PAYMENT", "Response transaction cancel " + s);
            }
        })
        paymentRequestSender.showPaymentUrl = "https://securegw.paytm.in/theia/api/v1/showPaymentPage"
        paymentRequestSender.appInvokeEnabled = false
        // 100 is the request code handed to startTransaction.
        paymentRequestSender.startTransaction(this, 100)
    }

    // Pay button of NewPaymentDialog: starts the selected UPI app, or the gateway when it has no resolve info
    private fun onNewPaymentDialogPay(check_list: List<Boolean>, context: Activity, class_dialog: Dialog) {
        // With nothing selected, the method returns before the network check and before any dialog
        // is dismissed.
        if (!check_list.contains(true)) {
            UseMe.toast_center(context, "Select any one of the Payment method")
            return
        }
        if (!UseMe.isNetworkAvailable(context)) {
            UseMe.toast_center(context, UseString.NET_CHECK)
            return
        }
        // Every checked entry starts its own payment; nothing stops the loop after the first one.
        // installedUpiAppsList must be non-null and at least as long as check_list.
        for (i in check_list.indices) {
            if (check_list[i]) {
                if (installedUpiAppsList!![i].resolveInfo != null) {
                    // The progress dialog is shown before the SDK call and is not dismissed in
                    // this method.
                    val dialog = UseMe.mProgress(this, "Processing...", false)
                    dialog!!.show()
                    val model = UpiIntentRequestModel(
                        "NONE",
                        installedUpiAppsList!![i].appName,
                        installedUpiAppsList!![i].resolveInfo.activityInfo
                    )
                    paytmSDK?.startTransaction(this, model)
                } else {
                    PaytmGateWay()
                }
                // The dismiss runs for both the UPI app branch and the gateway branch.
                try {
                    class_dialog.dismiss()
                } catch (e: Exception) {
                    UseMe.toast_center(context, "Please verify, if account added / registered in that app")
                    e.printStackTrace()
                }
            }
        }
    }

    // Pay button of Payment_dialog: "UPI Pay" and app packages go to getPaymentDetails, anything else opens DiyaActivityPayment
    private fun onPaymentDialogPay(check_list: List<Boolean>, context: Activity, list: List<String>, class_dialog: Dialog) {
        if (!check_list.contains(true)) {
            UseMe.toast_center(context, "Select any one of the Payment method")
            return
        }
        if (!UseMe.isNetworkAvailable(context)) {
            UseMe.toast_center(context, UseString.NET_CHECK)
            return
        }
        for (i in check_list.indices) {
            if (check_list[i]) {
                // The match is exact and case-sensitive. The return means only the first checked
                // entry is handled.
                if (list[i].equals("UPI Pay", ignoreCase = false)) {
                    try {
                        class_dialog.dismiss()
                        getPaymentDetails(context, "others")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return
                }
                // An entry that does not start with "com." is treated as a label, not an app
                // package, and opens DiyaActivityPayment.
                if (!list[i].startsWith("com.", ignoreCase = false)) {
                    class_dialog.dismiss()
                    context.startActivity(Intent(context, DiyaActivityPayment::class.java))
                    return
                }
                // What is left here is a package name, passed unchanged as the payment mode. This
                // branch has no return, so later checked entries are processed too.
                try {
                    class_dialog.dismiss()
                    getPaymentDetails(context, "" + list[i])
                } catch (e: Exception) {
                    UseMe.toast_center(context, "Please verify, if account added / registered in that app")
                    e.printStackTrace()
                }
            }
        }
    }

    companion object {
        /**
         * Returns true only when getPackageInfo succeeds. A null packageName throws at !! and that
         * is caught, as is an unknown package, so both give false.
         */
        fun appInstalledOrNot(packageName: String?, context: Context): Boolean {
            val packageManager = context.packageManager
            return try {
                packageManager.getPackageInfo(packageName!!, PackageManager.GET_ACTIVITIES)
                println("=== check gpay try ")
                true
            } catch (e: Exception) {
                println("=== check gpay2 " + e.message)
                false
            }
        }
    }
}
