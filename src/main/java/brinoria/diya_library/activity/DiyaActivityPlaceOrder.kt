/*
 * Runs the checkout screen of an order. It shows the saved user's address and cart totals read
 * from shared preferences, lets the user pick online payment or cash on delivery, and starts the
 * matching payment flow. For online payment, getPaymentType asks the server which flow to use. The
 * branches either show a choice list that ends in a UPI intent or a card screen, post the order to
 * a web endpoint and open the returned callback URL, or open a returned payment link. Request
 * callbacks store order data in hashMap, CALLBACK_URL, TXNAMOUNT and ORDER_ID, and the result
 * screens opened later read those values, so each result path depends on its request having
 * succeeded first.
 */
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
import android.net.Uri
import android.text.Html
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import brinoria.diya_library.R
import brinoria.diya_library.pojo.DiyaCartList
import brinoria.diya_library.pojo.DiyaMyAddress
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ImageView
import android.widget.ListView
import com.bumptech.glide.Glide
import com.brinoria.homam_services.activity.ActionClickListener
import compat.DrawableUtils
import d4.ImageLoadDefaults
import net.calnero.paytm.nativesdk.BasePaytmSDK
import com.google.gson.reflect.TypeToken
import net.calnero.paytm.nativesdk.Utils.Server
import brinoria.diya_library.pojo.DiyaGetPayment
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance
import android.annotation.SuppressLint
import brinoria.diya_library.pojo.DiyaGetPaymentStatus
import brinoria.diya_library.pojo.DiyaPayment
import brinoria.diya_library.pojo.DiyaPhonepe
import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.ProcessTransactionInfo
import java.lang.reflect.Type
import android.view.MenuItem
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import net.calnero.paytm.nativesdk.transcation.model.TransactionInfo
import com.brinoria.homam_services.activity.PostExecuteRunnable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.BaseAdapter

/**
 * The activity is also the SDK's transaction listener. The builder in getNewPaymentDetailsPaytmSdk
 * receives this instance, so networkError, onBackPressedCancelTransaction,
 * onCardProcessTransactionResponse, onGenericError and onTransactionResponse are where SDK results
 * arrive.
 */
class DiyaActivityPlaceOrder : AppCompatActivity(), CardProcessTransactionListener {

    /**
     * Every stored value this screen reads goes through this helper: user details, cart totals,
     * payment option texts, language, campaign data and the saved address id. Keys are string
     * literals repeated across the methods, so renaming a key means changing every reader.
     */
    private var diyaSharedPreference = DiyaSharedPreference()
    /**
     * Filled in onCreate and refreshed in onResume from "ARRAY_USER_DETAILS". Only index 0 is ever
     * read, so the saved list must hold at least one user or the address block throws.
     */
    private var arrayListUser: ArrayList<DiyaOtpCheck.UserDtail> = ArrayList()
    /**
     * Set once in onCreate. onResume refreshes the address views only while this is non-null, so
     * setGson(null) turns that refresh off.
     */
    private var gson: Gson? = null
    /**
     * CALLBACK_URL, TXNAMOUNT and ORDER_ID start out empty and are written by the payment-details
     * callbacks. Send_Transaction_Details and SendNewPaymentDetails only read them, so whatever
     * the last successful request stored is what the result screen receives.
     */
    private var CALLBACK_URL = ""
    private var TXNAMOUNT = ""
    private var ORDER_ID = ""
    /**
     * Holds upi_mid, upi_order_id, upi_token and upi_amount, written in
     * getNewPaymentDetailsPaytmSdk and read by PaytmGateWay and the SDK builder. Values are read
     * back with toString(), so a key that was never put produces the text "null" rather than
     * failing.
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
    /**
     * Created in onCreate and driven only by onTransactionResponse, which starts it and cancels it
     * again when transaction data is present.
     */
    private var countDownTimer: CountDownTimer? = null
    private var diyaApiInterface: DiyaAPIInterface? = null
    /**
     * Rows of NewPaymentDialog. The Boolean flag list built there has one entry per row in the
     * same order, so index i in onNewPaymentDialogPay refers to the same row the adapter drew.
     */
    private var installedUpiAppsList: ArrayList<ShareTarget>? = null
    /**
     * Built in getNewPaymentDetailsPaytmSdk. Until that request succeeds it stays null, and the
     * safe-call in onNewPaymentDialogPay then starts no transaction.
     */
    private var paytmSDK: PaytmSDK? = null

    /**
     * Starts the web gateway transaction from the four upi_* entries of hashMap, so
     * getNewPaymentDetailsPaytmSdk must have filled them first. Whatever comes back, a returned
     * bundle or no bundle at all, is turned into the same ten TXN_* fields and handed to
     * SendNewPaymentDetails.
     */
    private fun PaytmGateWay() {
        // The order id is appended to a fixed callback address, and the result is passed as the
        // last ClientBuilder argument together with the order id, merchant id, token and amount
        // from hashMap.
        val checksumHash = "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + hashMap["upi_order_id"]
        val initialServiceRequest =
            ClientBuilder(hashMap["upi_order_id"].toString(), hashMap["upi_mid"].toString(), hashMap["upi_token"].toString(), hashMap["upi_amount"].toString(), checksumHash)
        val paymentRequestSender = PaymentRequestSender(initialServiceRequest, object : TransactionCallback {
            // Both branches of this callback open the same result screen. Only the source of the
            // field values differs: the gateway's bundle, or the request's own data marked as
            // failed.
            override fun onTransactionResponse(bundle: Bundle?) {

                if (bundle != null) {
                    Log.e("TAG", "Response (onTransactionResponse) : " + bundle);
                    val resp = JSONObject()
                    // Each bundle entry is copied into a JSONObject so the fields can be read with
                    // optString. A key whose value cannot be put is dropped, and optString then
                    // reads it as an empty value.
                    for (key in bundle.keySet()) {
                        try {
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

                        // utmap is the same map object as opmap, only viewed with String values.
                        // Every write through utmap lands in opmap, which is what gets sent.
                        utmap = opmap as HashMap<String, String?>
                        // A response key that is absent gives an empty value. Values are
                        // URL-encoded, so "Txn Success" is stored as "Txn+Success".
                        utmap["TXN_STATUS"] = java.net.URLEncoder.encode(resp.optString("STATUS"), "UTF-8")
                        utmap["TXN_CHECKSUMHASH"] = java.net.URLEncoder.encode(resp.optString("CHECKSUMHASH"), "UTF-8")
                        utmap["TXN_ORDERID"] = java.net.URLEncoder.encode(resp.optString("ORDERID"), "UTF-8")
                        utmap["TXN_AMOUNT"] = java.net.URLEncoder.encode(resp.optString("TXNAMOUNT"), "UTF-8")
                        utmap["TXN_MID"] = java.net.URLEncoder.encode(resp.optString("MID"), "UTF-8")
                        utmap["TXN_ID"] = java.net.URLEncoder.encode(resp.optString("TXNID"), "UTF-8")
                        utmap["TXN_RESPCODE"] = java.net.URLEncoder.encode(resp.optString("RESPCODE"), "UTF-8")
                        utmap["TXN_BANKTXNID"] = java.net.URLEncoder.encode(resp.optString("BANKTXNID"), "UTF-8")
                        utmap["TXN_CURRENCY"] = java.net.URLEncoder.encode(resp.optString("CURRENCY"), "UTF-8")
                        utmap["TXN_RESPMSG"] = java.net.URLEncoder.encode(resp.optString("RESPMSG"), "UTF-8")
                        println("onTransactionResponse from other payment mode : $opmap")

                        // Opens DiyaActivityPaymentUpiNew with CALLBACK_URL and this map. The
                        // gateway's reply therefore reaches the next screen only in this encoded
                        // form.
                        SendNewPaymentDetails(opmap)

                    } catch (e: java.io.UnsupportedEncodingException) {
                        e.printStackTrace()
                        println("onTransactionResponse error : " + e.message)
                    }
                } else {
                    // With no bundle, a failure record is built from the request's own order id,
                    // merchant id and amount, so the next screen still gets all ten keys. For
                    // example, order "A1" and amount "150.00" give TXN_STATUS "TXN_FAILURE",
                    // TXN_ORDERID "A1", TXN_AMOUNT "150.00", TXN_RESPMSG
                    // "User+has+not+completed+transaction", and empty values for the rest.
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

            // This callback and the six after it only log their cause. None of them opens a result
            // screen or closes a dialog, so the user stays on this activity.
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
        // The payment page address and the app-invoke flag are set on the sender before
        // startTransaction, which launches the transaction from this activity with request code
        // 100.
        paymentRequestSender.showPaymentUrl = "https://securegw.paytm.in/theia/api/v1/showPaymentPage"
        paymentRequestSender.appInvokeEnabled = false
        paymentRequestSender.startTransaction(this, 100)
    }

    // Pay button of NewPaymentDialog: starts the selected UPI app, or the gateway when it has no resolve info
    private fun onNewPaymentDialogPay(check_list: List<Boolean>, context: Activity, class_dialog: Dialog) {
        // With no row selected, only a toast is shown; nothing is started and the dialog stays
        // open.
        if (!check_list.contains(true)) {
            UseMe.toast_center(context, "Select any one of the Payment method")
            return
        }
        if (!UseMe.isNetworkAvailable(context)) {
            UseMe.toast_center(context, UseString.NET_CHECK)
            return
        }
        // Every index is visited, but the adapter's onRowClick leaves exactly one true flag, so in
        // practice one row is acted on.
        for (i in check_list.indices) {
            if (check_list[i]) {
                // Rows that came from the SDK's installed-app helper carry a ResolveInfo and start
                // an app-intent transaction. The three rows added in NewPaymentDialog (debit card,
                // credit card, net banking) have none and go to PaytmGateWay instead. With rows
                // [app X, app Y, Debit Card, Credit Card, Net Banking], selecting index 3 opens
                // the gateway.
                if (installedUpiAppsList!![i].resolveInfo != null) {
                    // Nothing in this method closes this progress dialog. The SDK callbacks
                    // further down dismiss UseMe's progress dialog when it is showing.
                    val dialog = UseMe.mProgress(this, "Processing...", false)
                    dialog!!.show()
                    // The request names the chosen app and carries its activity info. The SDK
                    // reports back through the listener given to its builder, which is this
                    // activity.
                    val model = UpiIntentRequestModel(
                        "NONE",
                        installedUpiAppsList!![i].appName,
                        installedUpiAppsList!![i].resolveInfo.activityInfo
                    )
                    paytmSDK?.startTransaction(this, model)
                } else {
                    PaytmGateWay()
                }
                // The transaction is already started when the dialog is closed. A failure here
                // only shows the registration hint and prints the error.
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
        // The same two guards as in onNewPaymentDialogPay run before any entry is inspected: an
        // empty selection and a missing network both stop with a toast.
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
                // The match is case-sensitive and also accepts a prefixed label such as "Other UPI
                // Pay". The return means only the first checked entry is handled.
                if (list[i].endsWith("UPI Pay", ignoreCase = false)) {
                    try {
                        class_dialog.dismiss()
                        // "others" is the value upiInitialClick checks for: the intent then gets
                        // no package, so the chooser can offer every app that handles UPI links.
                        getPaymentDetails(context, "others")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return
                }
                // Entries that neither end in "UPI Pay" nor look like a package name are the fixed
                // labels added by paymentClick, such as "Net Banking" and "Credit or Debit Card".
                // All of them open DiyaActivityPayment.
                if (!list[i].startsWith("com.", ignoreCase = false)) {
                    class_dialog.dismiss()
                    context.startActivity(Intent(context, DiyaActivityPayment::class.java))
                    return
                }
                // A package name is passed on to getPaymentDetails. It ends up in upiInitialClick,
                // where it restricts the UPI intent to that one app.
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
        // Entry points of the shared Java listeners (PlaceOrderClickListener, PlaceOrderCheckedListener,
        // DialogClickListener, ActionClickListener, ClickHandler, PostExecuteRunnable)
        @JvmStatic fun onPaymentOptionClick(thi: DiyaActivityPlaceOrder, view: View) = thi.onCreateOnlineClick(thi, view)
        @JvmStatic fun onValidationClick(thi: DiyaActivityPlaceOrder, view: View) = thi.onCreateCodClick(thi, view)
        @JvmStatic fun onAlternatePaymentOptionClick(thi: DiyaActivityPlaceOrder, view: View) = thi.onCreateProceedClick(thi, view)
        @JvmStatic fun onPaymentOptionChecked(thi: DiyaActivityPlaceOrder, list: ArrayList<DiyaCartList.ItemDetail>, button: CompoundButton, isChecked: Boolean) = thi.onCreateOnlineChecked(list, button, isChecked)
        @JvmStatic fun onAlternatePaymentOptionChecked(thi: DiyaActivityPlaceOrder, list: ArrayList<DiyaCartList.ItemDetail>, button: CompoundButton, isChecked: Boolean) = thi.onCreateCodChecked(list, button, isChecked)
        @JvmStatic fun onPaymentDialogConfirm(checkList: List<Boolean>, context: Activity, list: List<String>, dialog: Dialog, thi: DiyaActivityPlaceOrder, view: View) = thi.onPaymentDialogPay(checkList, context, list, dialog)
        /**
         * The list must hold only Boolean values. The cast is unchecked, so another element type
         * would only fail when onNewPaymentDialogPay reads an entry.
         */
        @JvmStatic fun onNewPaymentDialogConfirm(checkList: List<*>, context: Activity, thi: DiyaActivityPlaceOrder, dialog: Dialog, view: View) = thi.onNewPaymentDialogPay(checkList as List<Boolean>, context, dialog)
        @JvmStatic fun onDialogClick(dialog: Dialog, thi: DiyaActivityPlaceOrder, view: View) = thi.warningDialogLambda(dialog, view)
        /**
         * The activity is passed both as the receiver and as the argument, so upiInitialClick
         * reads preferences and starts the chooser on that same instance.
         */
        @JvmStatic fun startUpiPayment(upiId: String, orderId: String, amount: String, thi: DiyaActivityPlaceOrder, upiPackage: String) = thi.upiInitialClick(upiId, orderId, amount, thi, upiPackage)
        /**
         * Any exception from getPackageInfo counts as "not installed". This covers a package that
         * is not found, and also a null name, where the !! throws inside the try. Example: null
         * gives false, as does a package that was removed.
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

    /**
     * The TXN_* map goes into the intent as a HashMap, which is Serializable, together with
     * CALLBACK_URL. If no payment-details request has filled CALLBACK_URL yet, the extra still
     * holds the initial empty value.
     */
    private fun SendNewPaymentDetails(h: HashMap<String, Any>) {
        val intent = Intent(this, DiyaActivityPaymentUpiNew::class.java)
        intent.putExtra("url", CALLBACK_URL)
        intent.putExtra("hashMap",h)
        startActivity(intent)
    }

    /**
     * paymentStatus is "TXN_SUCCESS" or "TXN_FAILURE", as decided in upiPaymentDataOperation. The
     * URL, amount and order id were stored by the getPaymentDetails callback before the UPI intent
     * was started.
     */
    private fun Send_Transaction_Details(paymentStatus: String) {
        println("==== CALLBACK : $paymentStatus")
        println("==== CALLBACK : $CALLBACK_URL")
        println("==== CALLBACK : $TXNAMOUNT")
        val intent = Intent(this@DiyaActivityPlaceOrder, DiyaActivityPaymentUpi::class.java)
        intent.putExtra("url", CALLBACK_URL)
        intent.putExtra("status", paymentStatus)
        intent.putExtra("amount", TXNAMOUNT)
        intent.putExtra("order_id", ORDER_ID)
        startActivity(intent)
    }

    /**
     * Fetches the user's account and stores the id of the primary address under "USER_ADDRESS_ID".
     * getPaymentDetailsPhonePe later sends that id as addressID.
     */
    private fun getAddressId(context: Context) {
        val mProgress: Dialog = UseMe.mProgress(context, "Loading...", false)!!
        mProgress.show()
        val params = HashMap<String, String>()
        params["action"] = "my_account"
        params["user_id"] = "" + diyaSharedPreference.getString(context, "USER_ID")
        println("Response send: $params")

        diyaApiInterface!!.getMyAccount(params).enqueue(object :
            Callback<List<DiyaMyAddress>> {
            override fun onFailure(call: Call<List<DiyaMyAddress>>, t: Throwable) {
                call.cancel()
                UseMe.mProgress!!.dismiss()
            }

            override fun onResponse(
                call: Call<List<DiyaMyAddress>>,
                response: Response<List<DiyaMyAddress>>
            ) {
                val json = Gson().toJson(response.body())
                println("Response get: $json")
                UseMe.mProgress!!.dismiss()
                if (response.body() != null) {
                    // Only the first address entry's status decides whether the list is searched
                    // at all. The body must contain at least one element with at least one address
                    // detail, or indexing throws inside the callback.
                    if (response.body()!![0].addressDetails[0].status.trim().lowercase(Locale.getDefault()) == "success") {

                        for (i in 0 until response.body()!![0].addressDetails.size) {
                            // The loop stops at the first entry whose isPrimary is "1", so if
                            // several are marked primary the earliest one wins. When none is, the
                            // stored id is left as it was.
                            if (response.body()!![0].addressDetails[i].isPrimary.trim() == "1") {
                                diyaSharedPreference.putString(
                                    this@DiyaActivityPlaceOrder,
                                    "USER_ADDRESS_ID",
                                    "" + response.body()!![0].addressDetails[i].id
                                )
                                break
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Online total is totalAmt plus shippingChages, both parsed with toInt(). Example: "500" and
     * "40" show "₹540". Both strings must be whole numbers; a value such as "500.00" throws
     * NumberFormatException.
     */
    private fun onCreateOnlineChecked(totalAmount: ArrayList<DiyaCartList.ItemDetail>, thi: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            layout_cod_charge.visibility = View.GONE
            val totAmt = totalAmount[0].totalAmt.toInt()
            val codAmt = totalAmount[0].shippingChages.toInt()
            val total = totAmt + codAmt
            text_shipping_charge.text = "₹" + totalAmount[0].shippingChages
            text_total_amount.text = "₹$total"
            // Unchecking the other radio fires its own listener with isChecked false, which does
            // nothing, so the two listeners do not call each other endlessly.
            radio_button_cod.isChecked = false

        }
    }

    /**
     * Cash on delivery adds cod_shipping_amt to proAmt, not to totalAmt. Example: proAmt "500" and
     * cod_shipping_amt "60" show "₹560". The same whole-number rule applies as for the online
     * total.
     */
    private fun onCreateCodChecked(totalAmount: ArrayList<DiyaCartList.ItemDetail>, thi: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            // The separate COD charge row stays hidden in both modes, because the charge is
            // already folded into the shipping line.
            layout_cod_charge.visibility = View.GONE
            val totAmt = totalAmount[0].proAmt.toInt()
            val codAmt = totalAmount[0].cod_shipping_amt.toInt()
            val total = totAmt + codAmt
            text_shipping_charge.text = "₹" + totalAmount[0].cod_shipping_amt
            text_total_amount.text = "₹$total"
            radio_button_online_pay.isChecked = false
        }
    }

    /**
     * Tapping the row only checks the radio. That change fires the checked listener, which
     * recomputes the totals. An already checked radio is left alone, so repeated taps do not
     * recompute anything.
     */
    private fun onCreateOnlineClick(thi: DiyaActivityPlaceOrder, view: View) {
        if (!thi.radio_button_online_pay.isChecked) {
            thi.radio_button_online_pay.isChecked = true
        }
    }

    private fun onCreateCodClick(thi: DiyaActivityPlaceOrder, view: View) {
        if (!thi.radio_button_cod.isChecked) {
            thi.radio_button_cod.isChecked = true
        }
    }

    /**
     * With online chosen, getPaymentType lets the server pick the flow. Otherwise cash on delivery
     * needs a network connection before the confirmation dialog is shown.
     */
    private fun onCreateProceedClick(thi: DiyaActivityPlaceOrder, v: View) {
        if (thi.radio_button_online_pay.isChecked) {
            thi.getPaymentType(thi, v)
        } else {
            if (UseMe.isNetworkAvailable(v.context)) {
                thi.warningDialog()
            } else {
                UseMe.toast_center(v.context, UseString.NET_CHECK)
            }
        }
    }

    /**
     * Builds the choice list in a fixed order: the two known package names that are installed,
     * then one UPI label, then "Net Banking" and "Credit or Debit Card". With only the first
     * package installed this gives [package, "Other UPI Pay", "Net Banking", "Credit or Debit
     * Card"]; with neither installed, ["UPI Pay", "Net Banking", "Credit or Debit Card"].
     */
    private fun paymentClick(thi: DiyaActivityPlaceOrder, view: View) {
        val list: MutableList<String> = ArrayList()

        println("=== check gpay "+appInstalledOrNot("com.google.android.apps.nbu.paisa.user",thi))
        if (appInstalledOrNot("com.google.android.apps.nbu.paisa.user",thi))//GPay
        {
            list.add("com.google.android.apps.nbu.paisa.user")
        }

        if (appInstalledOrNot("com.phonepe.app",thi)) {//PhonePe
            list.add("com.phonepe.app")
        }
        if (list.size > 0) list.add("Other UPI Pay") else list.add("UPI Pay")
        list.add("Net Banking")
        list.add("Credit or Debit Card")
        // The amount is the text shown on screen, so it already carries the "₹" prefix that
        // Payment_dialog displays as it is.
        thi.Payment_dialog(view.context as Activity, thi.text_total_amount.text.toString().trim(), thi.packageManager,list)
    }

    private fun upiInitialClick(
        upi_id: String,
        order_id: String,
        amount1: String,
        thi: DiyaActivityPlaceOrder,
        upi_package: String
    ) {
        println("== diya response UPI_ID : $upi_id")
        println("== diya response ORDER_ID : $order_id")
        println("== diya response TXN_AMOUNT : $amount1")

        // The reference is the current time in whole seconds followed by the user id. For example,
        // seconds value 1000 and user id "42" give "100042". Two payments by the same user within
        // one second therefore get the same reference.
        val system = System.currentTimeMillis() / 1000
        val transaction_ref_id = java.lang.Long.toString(system)
        thi.diyaSharedPreference.putString(
            thi,
            "upi_transaction_ref_id",
            "" + transaction_ref_id + thi.diyaSharedPreference.getString(
                thi,
                "USER_ID"
            )
        )
        println("== diya response transaction_ref_id : $transaction_ref_id")
        println("== diya response userid : " + thi.diyaSharedPreference.getString(thi, "USER_ID"))
        println(
            "== diya response upi_transaction_ref_id : " + thi.diyaSharedPreference.getString(
                thi,
                "upi_transaction_ref_id"
            )
        )

        // Uri.Builder encodes each query value, so spaces in the payee name or note are escaped in
        // the final link.
        val uri = Uri.Builder().scheme("upi").authority("pay").apply {
            appendQueryParameter("pa", upi_id)
            appendQueryParameter("pn", "Example Store")
            appendQueryParameter(
                "tr",
                "" + thi.diyaSharedPreference.getString(thi, "upi_transaction_ref_id")
            )
            appendQueryParameter("tn", "Example Store Payment")
            appendQueryParameter("am", amount1)
            appendQueryParameter("cu", "INR")
        }.build()

        val upiIntent = Intent(Intent.ACTION_VIEW).apply {
            data = uri
        }

        println("====upi_package : $upi_package")
        // "others" leaves the intent open to every UPI handler. Any other value restricts it to
        // that package.
        if (upi_package.trim() != "others") {
            upiIntent.setPackage(upi_package)
        }
        val chooserIntent = Intent.createChooser(upiIntent, "Pay with")


        if (chooserIntent.resolveActivity(thi.packageManager) != null) {
            // 10001 is the request code that onActivityResult checks before it parses the reply.
            thi.startActivityForResult(chooserIntent, 10001)
        } else {
            UseMe.toast_center(thi, "No UPI app found, please install one to continue")
        }

    }

    private fun warningDialog() {
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.diya_layout_dialog_warning)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // set the custom dialog components
        val text_no = dialog.findViewById<TextView>(R.id.text_no)
        val text_yes = dialog.findViewById<TextView>(R.id.text_yes)
        val text_head = dialog.findViewById<AppCompatTextView>(R.id.text_head)
        val text_content = dialog.findViewById<AppCompatTextView>(R.id.text_content)
        // The labels are set against their ids: text_no shows "Proceed" and opens
        // DiyaActivityPaymentCod, while text_yes shows "Cancel" and only closes the dialog.
        text_no.text = "Proceed"
        text_yes.text = "Cancel"
        text_head.visibility = View.GONE
        text_content.text = Html.fromHtml("Are you sure want to proceed <font color=red>Cash On Delivery</font> payment option?")
        // Proceed checks the network again at tap time, since the dialog can stay open while the
        // connection changes.
        text_no.setOnClickListener { v ->
            if (UseMe.isNetworkAvailable(v.context))
            {
                dialog.dismiss()
                startActivity(Intent(v.context, DiyaActivityPaymentCod::class.java))
            }else
            {
                UseMe.toast_center(v.context, UseString.NET_CHECK)
            }
        }

        text_yes.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Shows the SDK payment choice: installed UPI apps from the SDK helper, followed by three
     * non-UPI rows. The list is reordered so two preferred app labels come first, then drawn by
     * NewPaymentAdapter. The pay card reads the selection through the flag list shared with that
     * adapter.
     */
    fun NewPaymentDialog(context: Activity, amount: String) {

        var upiUri = Uri.Builder()
            .scheme("upi")
            .authority("pay")


        try {
            // Any exception from the helper is only printed, and the list keeps its earlier value.
            installedUpiAppsList =
                BasePaytmSDK.getPaymentsHelper().getUpiAppsInstalled(MainActivity@ this)


            if (installedUpiAppsList != null) {

                println("upiAppsInstalled.size  : ${installedUpiAppsList?.size}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        val debitCard = ShareTarget(
            null,
            "Debit Card",
            DrawableUtils.loadDrawable(
                this,
                R.drawable.diya_image_credit_card
            )
        )
        val creditCard = ShareTarget(
            null,
            "Credit Card",
            DrawableUtils.loadDrawable(
                this,
                R.drawable.diya_image_credit_card
            )
        )
        val netBanking = ShareTarget(
            null,
            "Net Banking",
            DrawableUtils.loadDrawable(
                this,
                R.drawable.diya_image_cashless_payment
            )
        )

        // These rows have no ResolveInfo. onNewPaymentDialogPay relies on that to send them to the
        // web gateway, and NewPaymentAdapter places its "Other Payment Mode" header above the
        // "Debit Card" row.
        installedUpiAppsList?.add(debitCard)
        installedUpiAppsList?.add(creditCard)
        installedUpiAppsList?.add(netBanking)

        // Moves GPay to the front and PhonePe right behind it (or to the front when GPay is absent)
        var gpay: ShareTarget? = null
        for (i in 0 until installedUpiAppsList!!.size) {

            println("upi app name ${installedUpiAppsList!![i].label}")

            if (installedUpiAppsList!![i].label == "GPay") {
                var resolveInfo = installedUpiAppsList!![i].resolveInfo
                var label = installedUpiAppsList!![i].label
                var icon = installedUpiAppsList!![i].icon

                gpay = ShareTarget(resolveInfo, label, icon)

                installedUpiAppsList?.removeAt(i)
                installedUpiAppsList?.add(0, gpay)
            }
            if (installedUpiAppsList!![i].label == "PhonePe") {
                var resolveInfo = installedUpiAppsList!![i].resolveInfo
                var label = installedUpiAppsList!![i].label
                var icon = installedUpiAppsList!![i].icon

                val phonePe = ShareTarget(resolveInfo, label, icon)
                installedUpiAppsList?.removeAt(i)
                if (installedUpiAppsList!!.contains(gpay)) {

                    installedUpiAppsList?.add(1, phonePe)

                } else {
                    installedUpiAppsList?.add(0, phonePe)
                }
            }
        }

        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.diya_layout_payment_choose_dialog)
        if (dialog.getWindow() != null) {
            dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val pay_crd = dialog.findViewById<CardView>(R.id.pay_crd)
        val amount_txt = dialog.findViewById<TextView>(R.id.amount_txt)
        val plan_name = dialog.findViewById<TextView>(R.id.plan_name)
        val amount_txt_top = dialog.findViewById<TextView>(R.id.amount_txt_top)
        val image_logo = dialog.findViewById<ImageView>(R.id.image_logo)
        val payment_list = dialog.findViewById<ListView>(R.id.payment_list)

        // Pick the logo that matches the user's language setting
        var imageLogo = 0
        // The language value picks the logo drawable: "2" gives diya_app_logo and "3", "4" and "5"
        // give their own drawables. Any other value, including blank, falls back to
        // diya_logo_english. The value is trimmed first, so surrounding spaces do not matter.
        if (diyaSharedPreference.getString(this, "USER_LANGUAGE").trim { it <= ' ' } == "2") {
            imageLogo = R.drawable.diya_app_logo

        } else if (diyaSharedPreference.getString(this, "USER_LANGUAGE").trim { it <= ' ' } == "3") {
            imageLogo = R.drawable.diya_logo_telugu
        } else if (diyaSharedPreference.getString(this, "USER_LANGUAGE").trim { it <= ' ' } == "5") {
            imageLogo = R.drawable.diya_logo_kanada
        } else if (diyaSharedPreference.getString(this, "USER_LANGUAGE").trim { it <= ' ' } == "4") {
            imageLogo = R.drawable.diya_logo_hindi
        } else {
            imageLogo = R.drawable.diya_logo_english
        }

        Glide.with(MainActivity@ this).load("")
            .placeholder(imageLogo).centerCrop()
            .skipMemoryCache(false).diskCacheStrategy(ImageLoadDefaults.placeholder).into(image_logo)
        // The amount is shown as the server returned it. It is also used to build the SDK session,
        // so the label and the charged amount come from the same value.
        amount_txt.text = "PAY NOW ₹ $amount"


        amount_txt_top.text = "₹ $amount"
        plan_name.text = "Sri Diya"

        // One false flag is created per row. The same list object goes to the adapter, which sets
        // the tapped row, and to the pay-card listener, which reads it. Replacing the list in
        // either place would break that link.
        var payment: ArrayList<Boolean>? = null
        payment = java.util.ArrayList<Boolean>()
        for (x in 0 until installedUpiAppsList!!.size) {
            payment.add(x, false)
        }

        payment_list.adapter =
            NewPaymentAdapter(context, installedUpiAppsList!!, payment)

        // The listener gets the shared flags, this activity and the dialog, so the pay action can
        // read the selection and close the dialog.
        pay_crd.setOnClickListener(
            ActionClickListener(
                payment,
                context,
                MainActivity@ this,
                dialog,
                2
            )
        )

        // Back closes the dialog, but a touch outside it does not, so a stray tap cannot discard
        // the choice.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Uses the same layout as NewPaymentDialog, but the rows are plain strings from paymentClick
     * and the pay card is handled by DialogClickListener. The logo choice is the same language
     * rule as in NewPaymentDialog.
     */
    fun Payment_dialog(
        context: Activity,
        amount: String,
        packageManager: PackageManager, list: List<String>
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setContentView(R.layout.diya_layout_payment_choose_dialog)

        if (dialog.getWindow() != null) {
            dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val pay_crd = dialog.findViewById<CardView>(R.id.pay_crd)
        val amount_txt = dialog.findViewById<TextView>(R.id.amount_txt)
        val plan_name = dialog.findViewById<TextView>(R.id.plan_name)
        val amount_txt_top = dialog.findViewById<TextView>(R.id.amount_txt_top)
        val image_logo = dialog.findViewById<ImageView>(R.id.image_logo)
        val payment_list = dialog.findViewById<ListView>(R.id.payment_list)

        // Pick the logo that matches the user's language setting
        var imageLogo = 0

        if (diyaSharedPreference.getString(this, "USER_LANGUAGE").trim { it <= ' ' } == "2") {
            imageLogo = R.drawable.diya_app_logo

        } else if (diyaSharedPreference.getString(this, "USER_LANGUAGE").trim { it <= ' ' } == "3") {
            imageLogo = R.drawable.diya_logo_telugu
        } else if (diyaSharedPreference.getString(this, "USER_LANGUAGE").trim { it <= ' ' } == "5") {
            imageLogo = R.drawable.diya_logo_kanada
        } else if (diyaSharedPreference.getString(this, "USER_LANGUAGE").trim { it <= ' ' } == "4") {
            imageLogo = R.drawable.diya_logo_hindi
        } else {
            imageLogo = R.drawable.diya_logo_english
        }
        Glide.with(MainActivity@ this).load("")
            .placeholder(imageLogo).centerCrop()
            .skipMemoryCache(false).diskCacheStrategy(ImageLoadDefaults.placeholder).into(image_logo)
        amount_txt.text = "PAY NOW $amount"
        // Unlike NewPaymentDialog, no "₹" is added here, because paymentClick passes the on-screen
        // total that already has it.
        amount_txt_top.text = amount
        plan_name.text = "Diya Store Payment"

        // One flag is created per string, and the list is shared by Diya_Payment_Adapter and
        // DialogClickListener in the same way as in NewPaymentDialog.
        var payment: ArrayList<Boolean> = ArrayList<Boolean>()
        for (x in 0 until list.size) {
            payment.add(x, false)
        }


        payment_list.adapter =
            Diya_Payment_Adapter(context, list, payment, packageManager)

        pay_crd.setOnClickListener(
            DialogClickListener(
                payment,
                context,
                list,
                dialog,
                MainActivity@ this
            )
        )

        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Bridge for the shared listener: it only closes the given dialog, and the view is ignored.
     */
    private fun warningDialogLambda(dialog: Dialog, it: View?) {
        dialog.dismiss()
    }

    /**
     * Sends an empty request to the payment-link endpoint. A non-empty v2_url opens
     * DiyaActivityPaymentNew with that link and cb_url. An empty link or a null body shows a toast
     * and nothing is opened.
     */
    fun getNewPaymentDetails(context: Context) {
        val pDialog = UseMe.mProgress(context, "Loading...", false)
        pDialog!!.show()
        // Besides the local progress dialog, UseMe's progress dialog is shown too; both result
        // branches and onFailure dismiss that one.
        UseMe.getMProgress().show()
        val map = HashMap<String, String>()

        DiyaRetrofitInstance.getInstancePaymentsNew().create(DiyaAPIInterface::class.java).getPaymentDetailsTest(map).enqueue(object : Callback<DiyaPayment> {
            @SuppressLint("SetTextI18n")
            override fun onResponse(call: Call<DiyaPayment>, response: Response<DiyaPayment>) {

                println("==== map output: " + Gson().toJson(response.body()))
                if (response.body() != null) {
                    UseMe.getMProgress().dismiss()
                    println("== diya response PAYTM v2_url : " + response.body()!!.v2_url)

                    if (response.body()!!.v2_url.isNotEmpty()) {

                        val intent = Intent(applicationContext, DiyaActivityPaymentNew::class.java)
                        intent.putExtra("v2_url", ""+ response.body()!!.v2_url)
                        intent.putExtra("cb_url", response.body()!!.cb_url)
                        startActivity(intent)
                        UseMe.getMProgress().dismiss()

                    } else {
                        UseMe.toast_center(context, "Payment URL not found")
                    }
                } else {
                    UseMe.toast_center(context, UseString.RESPONSE_MSG)
                }
                UseMe.getMProgress().dismiss()
            }

            override fun onFailure(call: Call<DiyaPayment>, t: Throwable) {
                call.cancel()
                println("==== map response error : $t")
                UseMe.toast_center(context, UseString.RESPONSE_MSG)
                UseMe.getMProgress().dismiss()
            }
        })
    }


    // Gathers the saved user, payment and order data into request parameters, sends them to the
    // payment server and starts the UPI payment flow from the server's reply.
    fun getNewPaymentDetailsPaytmSdk(context: Context) {

        // The three saved arrays are the user, the cart totals and the cart lines. Only index 0 of
        // the first two is used, so each must hold at least one element.
        val diyaSharedPreference = DiyaSharedPreference()
        val gson = Gson()
        val key = "ARRAY_USER_DETAILS"
        val value = diyaSharedPreference.getString(context, key)
        var user_details_array = ArrayList<DiyaOtpCheck.UserDtail>()
        user_details_array = gson.fromJson(value, object : TypeToken<ArrayList<DiyaOtpCheck.UserDtail>>() {
        }.type)

        val key1 = "ARRAY_USER_PAY_DETAILS"
        val value1 = diyaSharedPreference.getString(context, key1)
        var user_details_array1 = ArrayList<DiyaCartList.ItemDetail>()
        user_details_array1 = gson.fromJson(value1, object : TypeToken<ArrayList<DiyaCartList.ItemDetail>>() {
        }.type)

        val key2 = "ARRAY_USER_PLACE_ORDER_LIST"
        val value2 = diyaSharedPreference.getString(context, key2)
        var user_details_array2 = ArrayList<DiyaCartList.CartListDetail>()
        user_details_array2 = gson.fromJson(value2, object : TypeToken<ArrayList<DiyaCartList.CartListDetail>>() {
        }.type)

        var str_pro_id = ""
        var str_card_id = ""
        var str_qty = ""
        // Product ids, cart ids and quantities are joined as comma lists in cart order, so the
        // same position in each list refers to the same cart line. Two lines (id 7, cart 21, qty
        // 1) and (id 9, cart 22, qty 3) give "7,9", "21,22" and "1,3".
        for (i in 0 until user_details_array2.size) {

            if (str_pro_id == "") {
                str_pro_id = user_details_array2[i].id
            } else {
                str_pro_id = str_pro_id + "," + user_details_array2[i].id
            }
            if (str_card_id == "") {
                str_card_id = user_details_array2[i].cartId
            } else {
                str_card_id = str_card_id + "," + user_details_array2[i].cartId
            }
            if (str_qty == "") {
                str_qty = user_details_array2[i].qty
            } else {
                str_qty = str_qty + "," + user_details_array2[i].qty
            }
        }

        println("== diya login_mobile " + user_details_array[0].loginMobile)
        println("== diya mobile " + user_details_array[0].mobile)
        println("== diya pro_id " + str_pro_id)

        val params = HashMap<String, String>()
        params.put("pro_id[]", "" + str_pro_id)

        params.put("card_id[]", "" + str_card_id)
        params.put("total_qty[]", "" + str_qty)
        params.put("total_amt", "" + user_details_array1[0].totalAmt)

        params.put("from_app", "" + diyaSharedPreference.getString(context, "USER_APP"))
        params.put("lang_id", "" + diyaSharedPreference.getString(context, "USER_LANGUAGE"))

        params.put("user_id", "" + user_details_array[0].user_id)
        params.put("name", "" + user_details_array[0].name)
        params.put("mobile", "" + user_details_array[0].mobile)
        params.put("login_mobile", "" + user_details_array[0].loginMobile)

        params.put("state", "" + user_details_array[0].state_id)
        params.put("email", "" + user_details_array[0].email)

        params.put("address", "" + user_details_array[0].address)
        params.put("pincode", "" + user_details_array[0].pincode)

        params.put("door_no", "" + user_details_array[0].door_number)
        params.put("street_name", "" + user_details_array[0].street)
        params.put("city", "" + user_details_array[0].town_city)

        params.put("district", "" + user_details_array[0].district)
        params.put("payment_type", "upi_payment")

        // Campaign, source and medium are trimmed and sent under the short keys c, s and m. The
        // same three keys appear in getPaymentDetails and getPaymentDetailsPhonePe.
        val campaign = diyaSharedPreference.getString(this@DiyaActivityPlaceOrder, "USER_CAMPAIGN")
        params.put("c", campaign.trim())
        val source = diyaSharedPreference.getString(this@DiyaActivityPlaceOrder, "USER_SOURCE")
        params.put("s", source.trim())
        val medium = diyaSharedPreference.getString(this@DiyaActivityPlaceOrder, "USER_MEDIUM")
        params.put("m", medium.trim())

        println("Request: " + params)

        val diyaAPIInterface = DiyaRetrofitInstance.getInstancePayment().create(DiyaAPIInterface::class.java)
        val call = diyaAPIInterface.getPaymentDetails(params)
        call.enqueue(object : Callback<List<DiyaGetPayment>> {
            override fun onResponse(call: Call<List<DiyaGetPayment>>, response: Response<List<DiyaGetPayment>>) {
                if (response.body() != null) {
                    println("-- result : " + Gson().toJson(response.body()))
                    //Payment
                    CALLBACK_URL = response.body()!![0].CALLBACK_URL!!
                    hashMap.put("upi_mid", response.body()!![0].mID.toString())
                    hashMap.put("upi_order_id", response.body()!![0].oRDERID.toString())
                    hashMap.put("upi_token", response.body()!![0].token.toString())
                    hashMap.put("upi_amount", response.body()!![0].tXNAMOUNT.toString())
                    println("upi_status : " + hashMap)
                    val instance = this@DiyaActivityPlaceOrder
                    val builder = PaytmSDK.Builder(
                        instance,
                        hashMap["upi_mid"].toString(),
                        hashMap["upi_order_id"].toString(),
                        hashMap["upi_token"].toString(),
                        hashMap["upi_amount"].toString().toDouble(),
                        this@DiyaActivityPlaceOrder
                    )
                    // The server choice is set on BasePaytmSDK before build(), so the session
                    // being built uses production.
                    BasePaytmSDK.setServer(Server.PRODUCTION)
                    paytmSDK = builder.build()
                    // The dialog is opened only after paytmSDK is assigned, so a row picked in it
                    // can start a transaction.
                    NewPaymentDialog(this@DiyaActivityPlaceOrder, hashMap["upi_amount"].toString())
                } else {
                    UseMe.toast_center(context, UseString.RESPONSE_MSG)
                }
                UseMe.getMProgress()!!.dismiss()
            }

            override fun onFailure(call: Call<List<DiyaGetPayment>>, t: Throwable) {
                call.cancel()
                println("== diya response error : " + t.message)
                UseMe.toast_center(context, UseString.RESPONSE_MSG)
                UseMe.getMProgress()!!.dismiss()
            }
        })

    }

    /**
     * Builds the same order request as getNewPaymentDetailsPaytmSdk. Here the cart-line fields are
     * asserted non-null with !!, so a saved line without id, cartId or qty throws before anything
     * is sent. On success the UPI intent is started for the given package.
     */
    fun getPaymentDetails(context: Context?, upi_package: String) {
        val dialog: Dialog? = UseMe.mProgress(context!!, "Loading...", false)
        dialog!!.show()

        val diyaSharedPreference = DiyaSharedPreference()
        val gson = Gson()

        var user_array: ArrayList<DiyaOtpCheck.UserDtail> =
            gson.fromJson(
                diyaSharedPreference.getString(
                    context,
                    "ARRAY_USER_DETAILS"
                ), object : TypeToken<ArrayList<DiyaOtpCheck.UserDtail>>() {}.type
            )

        var user_details: ArrayList<DiyaCartList.ItemDetail> =
            gson.fromJson(
                diyaSharedPreference.getString(
                    context,
                    "ARRAY_USER_PAY_DETAILS"
                ), object : TypeToken<ArrayList<DiyaCartList.ItemDetail>>() {}.type
            )

        var place_order_list: ArrayList<DiyaCartList.CartListDetail> =
            gson.fromJson(
                diyaSharedPreference.getString(
                    context,
                    "ARRAY_USER_PLACE_ORDER_LIST"
                ), object : TypeToken<ArrayList<DiyaCartList.CartListDetail>>() {}.type
            )

        // The joining works as in getNewPaymentDetailsPaytmSdk: one comma list each for product
        // ids, cart ids and quantities, aligned by cart line.
        var pro_id = ""
        var card_id = ""
        var qty = ""
        for (i in place_order_list.indices) {
            if (pro_id == "") {
                pro_id = place_order_list[i].id!!
            } else {
                pro_id += ("," + place_order_list[i].id)
            }

            if (card_id == "") {
                card_id = place_order_list[i].cartId!!
            } else {
                card_id += ("," + place_order_list[i].cartId)
            }

            if (qty == "") {
                qty = place_order_list[i].qty!!
            } else {
                qty += ("," + place_order_list[i].qty)
            }
        }

        println("== diya login_mobile " + user_array[0].loginMobile)
        println("== diya mobile " + user_array[0].mobile)
        println("== diya pro_id " + pro_id)

        val map: MutableMap<String, String> = HashMap()
        map["pro_id[]"] = pro_id
        map["card_id[]"] = "$card_id"
        map["total_amt"] = "" + user_details[0].totalAmt
        map["total_qty[]"] = "" + qty
        map["user_id"] = "" + user_array[0].user_id
        map["from_app"] = "" + diyaSharedPreference.getString(context, "USER_APP") + ""
        map["lang_id"] =
            "" + diyaSharedPreference.getString(context, "USER_LANGUAGE") + ""
        map["name"] = "" + user_array[0].name
        map["mobile"] = "" + user_array[0].mobile
        map["login_mobile"] = "" + user_array[0].loginMobile
        map["state"] = "" + user_array[0].state_id
        map["email"] = "" + user_array[0].email
        map["address"] = "" + user_array[0].address
        map["pincode"] = "" + user_array[0].pincode
        map["door_no"] = "" + user_array[0].door_number
        map["street_name"] = "" + user_array[0].street
        map["city"] = "" + user_array[0].town_city
        map["district"] = "" + user_array[0].district
        map["payment_type"] = "upi_payment"
        // trim { it <= ' ' } strips spaces and every control character at both ends, not only
        // spaces.
        map["c"] = "" + diyaSharedPreference.getString(this, "USER_CAMPAIGN").trim { it <= ' ' }
        map["s"] = "" + diyaSharedPreference.getString(this, "USER_SOURCE").trim { it <= ' ' }
        map["m"] = "" + diyaSharedPreference.getString(this, "USER_MEDIUM").trim { it <= ' ' }

        println("Request: $map")

        val api: DiyaAPIInterface =
            DiyaRetrofitInstance.getInstancePayment().create(DiyaAPIInterface::class.java)
        val responseCall = api.getPaymentDetails(map)
        responseCall.enqueue(object : Callback<List<DiyaGetPayment?>?> {
            override fun onResponse(
                call: Call<List<DiyaGetPayment?>?>,
                response: Response<List<DiyaGetPayment?>?>
            ) {
                if (response.body() != null) {
                    UseMe.getMProgress()!!.dismiss()
                    println("== diya response ORDER_ID : " + response.body()!![0]!!.oRDERID)
                    println("== diya response TXN_AMOUNT : " + response.body()!![0]!!.tXNAMOUNT)
                    println("== diya response CALLBACK_URL : " + response.body()!![0]!!.CALLBACK_URL)

                    // Only start the UPI payment when the server returned an order id
                    if (response.body()!![0]!!.oRDERID!!.trim { it <= ' ' }.isNotEmpty()) {
                        // CALLBACK_URL, TXNAMOUNT and ORDER_ID are saved before the UPI intent
                        // starts, because Send_Transaction_Details reads them once the result
                        // comes back through onActivityResult.
                        CALLBACK_URL = response.body()!![0]!!.CALLBACK_URL!!
                        TXNAMOUNT = response.body()!![0]!!.tXNAMOUNT.toString() + ""
                        ORDER_ID = response.body()!![0]!!.oRDERID.toString() + ""
                        // tXNAMOUNT goes through toInt() before it becomes the link's amount.
                        // upi_initial hands all four values to PostExecuteRunnable on the UI
                        // thread.
                        upi_initial(
                            response.body()!![0]!!.UPI_ID_TO!!,
                            response.body()!![0]!!.oRDERID!!,
                            response.body()!![0]!!.tXNAMOUNT!!.toInt().toString() + "",
                            upi_package
                        )

                    }
                } else {
                    UseMe.toast_center(context, UseString.RESPONSE_MSG)
                }
                // The progress dialog is dismissed here in every case. When the order id is blank,
                // that dismissal is the only visible effect, since no message is shown.
                UseMe.getMProgress()!!.dismiss()
            }

            override fun onFailure(
                call: Call<List<DiyaGetPayment?>?>,
                t: Throwable
            ) {
                call.cancel()
                println("== diya response error : " + t.message)
                UseMe.toast_center(context, UseString.RESPONSE_MSG)
                UseMe.getMProgress()!!.dismiss()
            }
        })
    }

    /**
     * Sends the order to a separate endpoint with the same fields as getPaymentDetails plus
     * per-line indexed keys and a few extra ones. A non-blank order id together with a non-empty
     * url opens DiyaActivityPaymentUpiNewPhonePe with both.
     */
    fun getPaymentDetailsPhonePe(context: Context) {
        val pDialog = UseMe.mProgress(context, "Loading...", false)
        pDialog!!.show()
        val map = HashMap<String, String>()
        val diyaSharedPreference = DiyaSharedPreference()
        var gson = Gson()
        var json: String
        val list1: java.util.ArrayList<DiyaOtpCheck.UserDtail>
        json = diyaSharedPreference.getString(context, "ARRAY_USER_DETAILS")
        var userArray = java.util.ArrayList<DiyaOtpCheck.UserDtail>()
        userArray = gson.fromJson(json, object : TypeToken<java.util.ArrayList<DiyaOtpCheck.UserDtail>>() {}.type)
        list1 = userArray

        val list2: java.util.ArrayList<DiyaCartList.ItemDetail>
        json = diyaSharedPreference.getString(context, "ARRAY_USER_PAY_DETAILS")
        var userArray2 = java.util.ArrayList<DiyaCartList.ItemDetail>()
        userArray2 = gson.fromJson(json, object : TypeToken<java.util.ArrayList<DiyaCartList.ItemDetail>>() {}.type)
        list2 = userArray2

        val list3: java.util.ArrayList<DiyaCartList.CartListDetail>
        json = diyaSharedPreference.getString(context, "ARRAY_USER_PLACE_ORDER_LIST")
        var userArray3 = java.util.ArrayList<DiyaCartList.CartListDetail>()
        userArray3 = gson.fromJson(json, object : TypeToken<java.util.ArrayList<DiyaCartList.CartListDetail>>() {}.type)
        list3 = userArray3

        var car_ids = ""
        var prod_ids = ""
        var tot_qtys = ""

        for (i in 0 until list3.size) {
            if (prod_ids == "") {
                prod_ids = list3[i].id
            } else {
                prod_ids = prod_ids + "," + list3[i].id
            }
            if (car_ids == ""){
                car_ids = list3[i].cartId
            } else {
                car_ids= car_ids + "," + list3[i].cartId
            }
            if (tot_qtys == ""){
                tot_qtys = list3[i].qty
            } else {
                tot_qtys= tot_qtys + "," + list3[i].qty
            }
            map["ProID[$i]"] = list3[i].id
            map["card_id[$i]"] = "" + list3[i].cartId
            map["Qty[$i]"] = "" + list3[i].qty
        }
        println("== diya login_mobile " + list1[0].loginMobile)
        println("== diya mobile " + list1[0].mobile)
        println("== diya pro_id $prod_ids")
        map["pro_id[]"] = prod_ids
        map["card_id[]"] = "$car_ids"
        map["total_qty[]"] ="$tot_qtys" //Quantity
        map["total_amt"] = "" + list2[0].totalAmt
        map["from_app"] = "" + diyaSharedPreference.getString(context, "USER_APP")
        map["lang_id"] = "" + diyaSharedPreference.getString(context, "USER_LANGUAGE")
        map["user_id"] = "" + list1[0].user_id
        map["name"] = "" + list1[0].name
        map["mobile"] = "" + list1[0].mobile
        map["login_mobile"] = "" + list1[0].loginMobile
        map["state"] = "" + list1[0].state_id
        map["email"] = "" + list1[0].email
        map["address"] = "" + list1[0].address
        map["pincode"] = "" + list1[0].pincode
        map["door_no"] = "" + list1[0].door_number
        map["street_name"] = "" + list1[0].street
        map["city"] = "" + list1[0].town_city
        map["district"] = "" + list1[0].district
        map["payment_type"] = "" + "upi_payment"
        // campaign, source and medium of the install
        val source = diyaSharedPreference.getString(this, "USER_CAMPAIGN")
        map["c"] = "" + source.trim { it <= ' ' }
        val source1 = diyaSharedPreference.getString(this, "USER_SOURCE")
        map["s"] = "" + source1.trim { it <= ' ' }
        val source2 = diyaSharedPreference.getString(this, "USER_MEDIUM")
        map["m"] = "" + source2.trim { it <= ' ' }
        map["mobile"] = "" + list1[0].mobile
        map["login_mobile"] = "" + list1[0].loginMobile
        map["userId"] = "" + list1[0].user_id
        map["app_diya"] = "1"
        map["Order_type"] = "ONLINE"
        map["postalID"] = ""
        // This id is the one getAddressId stores from onCreate. If that call has not finished or
        // found no primary address, whatever was stored earlier under this key is sent.
        val addId =  diyaSharedPreference.getString(this,"USER_ADDRESS_ID")
        map["addressID"] = addId
        println("==== map input: $map")


        DiyaRetrofitInstance.getInstancePaymentPhonepe().create(DiyaAPIInterface::class.java).getPaymentDetailsPhonePe(map).enqueue(object : Callback<DiyaPhonepe> {
            override fun onResponse(call: Call<DiyaPhonepe>, response: Response<DiyaPhonepe>) {

                println("==== map output: " + Gson().toJson(response.body()))
                if (response.body() != null) {
                    UseMe.getMProgress().dismiss()
                    println("== diya response ORDER_ID : " + response.body()!!.orderid)
                    println("== diya response CALLBACK_URL : " + response.body()!!.url)

                    // A blank order id ends the flow with no message, and the progress dialog is
                    // still dismissed below. orderid itself must not be null, because of the !!.
                    if (response.body()!!.orderid!!.trim { it <= ' ' }.isNotEmpty()) {

                        CALLBACK_URL = response.body()!!.url!!
                        ORDER_ID = "" + response.body()!!.orderid

                        if (CALLBACK_URL.isNotEmpty()) {

                            val intent = Intent(this@DiyaActivityPlaceOrder, DiyaActivityPaymentUpiNewPhonePe::class.java)
                            intent.putExtra("CALLBACK_URL", "" + CALLBACK_URL)
                            intent.putExtra("ORDER_ID", ORDER_ID)
                            startActivity(intent)

                        } else {
                            UseMe.toast_center(context, "Payment URL not found")
                        }

                    }
                } else {
                    UseMe.toast_center(context, UseString.RESPONSE_MSG)
                }
                UseMe.getMProgress().dismiss()
            }

            override fun onFailure(call: Call<DiyaPhonepe>, t: Throwable) {
                call.cancel()
                println("==== map response error : $t")
                UseMe.toast_center(context, UseString.RESPONSE_MSG)
                UseMe.getMProgress().dismiss()
            }
        })
    }

    /**
     * Asks the server which payment type is active and dispatches on the reply's type. "new" goes
     * to getNewPaymentDetails, one type goes to getPaymentDetailsPhonePe, and all other types fall
     * back to payment(v). A status other than "success", or a null body, only closes the progress
     * dialog.
     */
    fun getPaymentType(context: Context, v: View) {
        val pDialog = UseMe.mProgress(context, "Loading...", false)
        pDialog!!.show()
        val input = HashMap<String, String>()
        input["action"] = "get_payment_type"
        input["payment_method"] = "phonepe"

        println("input: $input")

        diyaApiInterface!!.getPaymentType(input).enqueue(object : Callback<List<DiyaGetPaymentStatus>?> {
            override fun onResponse(call: Call<List<DiyaGetPaymentStatus>?>, response: Response<List<DiyaGetPaymentStatus>?>) {
                println("==== map output: " + Gson().toJson(response.body()))
                if (response.body() != null) {
                    if (response.body()!![0].status == "success") {
                        when (response.body()!![0].type) {
                            "web_paytm" -> {
                                UseMe.getMProgress().dismiss()
                                payment(v)
                            }
                            "web_phonepe" -> {
                                UseMe.getMProgress().dismiss()
                                getPaymentDetailsPhonePe(v.context)
                            }
                            "new" -> {
                                // This branch leaves the progress dialog open.
                                // getNewPaymentDetails dismisses UseMe's progress dialog once its
                                // own request completes.
                                getNewPaymentDetails(v.context)
                            }
                            else -> {
                                UseMe.getMProgress().dismiss()
                                payment(v)
                            }
                        }
                    } else {
                        UseMe.getMProgress().dismiss()
                    }
                } else {
                    UseMe.getMProgress().dismiss()
                }
            }

            override fun onFailure(call: Call<List<DiyaGetPaymentStatus>?>, t: Throwable) {
                UseMe.getMProgress().dismiss()
                call.cancel()
            }
        })
    }

    /**
     * SDK callback: it closes the progress dialog if one is showing and reports the network error.
     * Any exception, such as a null progress reference, is caught and printed.
     */
    override fun networkError() {
        try {
            if (UseMe.mProgress!!.isShowing) UseMe.mProgress!!.dismiss()
            UseMe.toast_normal(this@DiyaActivityPlaceOrder, "Network Error")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("=====", "onActivityResult: "+data);
        // 10001 is the request code of the UPI payment screen
        if (data != null && requestCode==10001) {
            Log.d("=====", "onActivityResult: "+data);
            // The UPI app's reply is read from the "response" extra. A null extra is still added
            // to the list, and upiPaymentDataOperation turns it into "discard".
            val status_temp =
                data.getStringExtra("response")

            // upiPaymentDataOperation reads element 0, so the single reply is wrapped in a list.
            val status = ArrayList<String?>()
            status.add(status_temp)

            Log.d("=====", "onActivityResult: "+status);

            upiPaymentDataOperation(this, status)
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * This callback and the next one only close the progress dialog and show a toast; no result
     * screen is opened.
     */
    override fun onBackPressedCancelTransaction() {
        try {
            if (UseMe.mProgress!!.isShowing) UseMe.mProgress!!.dismiss()
            UseMe.toast_normal(this@DiyaActivityPlaceOrder, "On Back Pressed Cancel Transaction")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCardProcessTransactionResponse(info: ProcessTransactionInfo?) {
        try {
            if (UseMe.mProgress!!.isShowing) UseMe.mProgress!!.dismiss()
            UseMe.toast_normal(this@DiyaActivityPlaceOrder, "On Card Process Transaction Response")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.diya_layout_place_order)
        // This default Retrofit instance serves getAddressId and getPaymentType. The payment calls
        // create their own instances from other DiyaRetrofitInstance getters.
        diyaApiInterface = DiyaRetrofitInstance.getInstance().create(DiyaAPIInterface::class.java)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)
        gson = Gson()
        val jsonUser = diyaSharedPreference.getString(this, "ARRAY_USER_DETAILS")
        val typeUser: Type = object : TypeToken<ArrayList<DiyaOtpCheck.UserDtail>>() {}.type
        // The saved user list must be non-empty, since index 0 fills every address view below.
        arrayListUser = gson!!.fromJson<Any>(jsonUser, typeUser) as ArrayList<DiyaOtpCheck.UserDtail>

        card_pay = findViewById(R.id.card_pay)

        text_name = findViewById(R.id.text_name)
        text_number = findViewById(R.id.text_number)
        text_address = findViewById(R.id.text_address)
        text_email = findViewById(R.id.text_email)
        text_pincode = findViewById(R.id.text_pincode)
        text_state = findViewById(R.id.text_state)

        radio_button_online_pay = findViewById(R.id.radio_button_online_pay)
        text_title_online_pay = findViewById(R.id.text_title_online_pay)
        text_online_pay = findViewById(R.id.text_online_pay)

        radio_button_cod = findViewById(R.id.radio_button_cod)
        text_title_cod = findViewById(R.id.text_title_cod)
        text_cod = findViewById(R.id.text_cod)
        layout_cod_charge = findViewById(R.id.layout_cod_charge)

        layout_radio1 = findViewById(R.id.layout_radio1)
        layout_radio2 = findViewById(R.id.layout_radio2)
        println("=== cod flag : " + diyaSharedPreference.getInt(this, "COD_FLAG"))
        println("=== cod flag : $jsonUser")

        text_name.setText(arrayListUser[0].name.toString().trim { it <= ' ' })
        text_number.setText("Phone number : " + arrayListUser[0].loginMobile.toString().trim { it <= ' ' })
        // A blank pincode hides the line. The text is still set, so later showing the view
        // displays "Pincode : ".
        if (arrayListUser[0].pincode.toString().trim { it <= ' ' }.length == 0) {
            text_pincode.setText("Pincode : ${arrayListUser[0].pincode.toString().trim { it <= ' ' }}")
            text_pincode.visibility = View.GONE
        } else {
            text_pincode.setText("Pincode : ${arrayListUser[0].pincode.toString().trim { it <= ' ' }}")
            text_pincode.visibility = View.VISIBLE
        }
        // This view shows the user's address field as "Landmark", while text_address shows the
        // door, street, city, district and state block.
        if (arrayListUser[0].address.toString().trim { it <= ' ' } == "") {
            text_state.visibility = View.GONE
        } else {
            text_state.setText("Landmark : ${arrayListUser[0].address.toString().trim { it <= ' ' }}")
            text_state.visibility = View.VISIBLE
        }
        // Parts are joined with "\n    ", and trimIndent then drops the blank first and last lines
        // and the shared indent. Door "12", street "Main Rd", city "X", district "Y" and state "Z"
        // give "12, Main Rd,\nX\nY\nZ".
        text_address.setText(
                StringBuilder(
                        StringBuilder()
                                .append("\n    ")
                                .append(arrayListUser[0].door_number.toString().trim { it <= ' ' })
                                .append(", ").append(arrayListUser[0].street.toString().trim { it <= ' ' })
                                .append(",\n    ").append(arrayListUser[0].town_city.toString().trim { it <= ' ' })
                                .append("\n    ").append(arrayListUser[0].district.toString().trim { it <= ' ' })
                                .append("\n    ").append(arrayListUser[0].state_name.toString().trim { it <= ' ' })
                                .append("\n    ")
                                .toString()
                                .trimIndent()
                )
        )
        text_total_items = findViewById(R.id.text_total_items)
        text_total_items_quantity = findViewById(R.id.text_total_items_quantity)
        text_total_items_amount = findViewById(R.id.text_total_items_amount)
        text_shipping_charge = findViewById(R.id.text_shipping_charge)
        text_cod_charge = findViewById(R.id.text_cod_charge)
        text_total_amount = findViewById(R.id.text_total_amount)

        val jsonCart = diyaSharedPreference.getString(this, "ARRAY_USER_PAY_DETAILS")
        val typeCart: Type = object : TypeToken<java.util.ArrayList<DiyaCartList.ItemDetail?>?>() {}.type
        // The first cart-total entry supplies item count, quantity, product amount, shipping and
        // total. These are shown as stored until a radio change recomputes the total.
        val listCart: java.util.ArrayList<DiyaCartList.ItemDetail> = gson!!.fromJson<Any>(jsonCart, typeCart) as java.util.ArrayList<DiyaCartList.ItemDetail>
        text_total_items.text = "" + listCart[0].totalCart
        text_total_items_quantity.text = "" + listCart[0].totalQty
        text_total_items_amount.text = "\u20B9" + listCart[0].proAmt
        text_shipping_charge.text = "\u20B9" + listCart[0].shippingChages
        text_total_amount.text = "\u20B9" + listCart[0].totalAmt

        val jsonPayList = diyaSharedPreference.getString(this, "ARRAY_USER_PAYMENT_DETAILS_LIST")
        val typePayList: Type = object : TypeToken<java.util.ArrayList<DiyaCartList.PaymentDetail?>>() {}.type
        // Entry 0 titles the cash on delivery row and entry 1 the online row, so the saved list
        // needs at least two elements.
        val listPayList: java.util.ArrayList<DiyaCartList.PaymentDetail> = gson!!.fromJson<Any>(jsonPayList, typePayList) as java.util.ArrayList<DiyaCartList.PaymentDetail>
        text_title_cod.text = "" + listPayList[0].title
        text_cod.text = Html.fromHtml("" + listPayList[0].des)
        text_title_online_pay.text = "" + listPayList[1].title
        text_online_pay.text = Html.fromHtml("" + listPayList[1].des)
        text_total_items.text = "" + listCart[0].totalCart
        text_total_items_quantity.text = "" + listCart[0].totalQty
        text_total_items_amount.text = "" + "\u20B9" + listCart[0].proAmt
        text_shipping_charge.text = "" + "\u20B9" + listCart[0].shippingChages
        text_total_amount.text = "" + ("\u20B9" + listCart[0].totalAmt)
        // The radio is checked before any listener is attached, so no recalculation runs at start
        // and the stored totalAmt stays on screen. The later isChecked = true calls change
        // nothing, because the radio is already checked.
        radio_button_online_pay.isChecked = true
        radio_button_online_pay.setOnCheckedChangeListener(PlaceOrderCheckedListener(this@DiyaActivityPlaceOrder, listCart, 0))
        radio_button_cod.setOnCheckedChangeListener(PlaceOrderCheckedListener(this@DiyaActivityPlaceOrder, listCart, 1))
        // A COD_FLAG of 0 hides the cash on delivery row. Any other value shows both rows. Online
        // stays selected either way.
        if (diyaSharedPreference.getInt(this, "COD_FLAG") == 0) {
            layout_radio1.visibility = View.VISIBLE
            layout_radio2.visibility = View.GONE
            radio_button_online_pay.isChecked = true
        } else {
            layout_radio1.visibility = View.VISIBLE
            layout_radio2.visibility = View.VISIBLE
            radio_button_online_pay.isChecked = true
        }
        // The two rows and the pay card share one listener class. The second argument tells them
        // apart, and each gets this activity so it can call back into it.
        layout_radio1.setOnClickListener(PlaceOrderClickListener(this@DiyaActivityPlaceOrder, 0))
        layout_radio2.setOnClickListener(PlaceOrderClickListener(this@DiyaActivityPlaceOrder, 1))
        card_pay.setOnClickListener(PlaceOrderClickListener(this@DiyaActivityPlaceOrder, 2))

        // A 15 second timer that does nothing per tick. When it runs out it closes the progress
        // dialog and shows "Transaction failed". onTransactionResponse starts it and cancels it
        // once transaction data arrives.
        countDownTimer = object : CountDownTimer(15000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                try {
                    if (UseMe.mProgress!!.isShowing) UseMe.mProgress!!.dismiss()
                    UseMe.toast_normal(this@DiyaActivityPlaceOrder, "Transaction failed")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // The primary address id is fetched only if the device is online when the screen is
        // created; offline, the stored id is left unchanged.
        if (UseMe.isNetworkAvailable(this)) {
            getAddressId(this)
        }
    }

    //if any Transaction Error happens output will appear
    override fun onGenericError(errorCode: Int, errorMessage: String?) {

        // Same pattern as the other SDK callbacks: it closes UseMe's progress dialog if it is
        // showing and shows a toast, with exceptions only printed.
        try {
            if (UseMe.getMProgress()!!.isShowing) {
                UseMe.getMProgress()!!.dismiss()
            }
            UseMe.toast_normal(this@DiyaActivityPlaceOrder, "On Generic Error")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {

        // The toolbar's up arrow behaves like back. The super result is still returned for every
        // item.
        if (menuItem.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onResume() {
        super.onResume()


        // Re-reads the saved user so changes made in DiyaMyAccount, reached through updateAddress,
        // show when this screen returns. Unlike onCreate, the phone line here uses mobile instead
        // of loginMobile.
        if (gson != null) {
            val json =
                diyaSharedPreference.getString(this@DiyaActivityPlaceOrder, "ARRAY_USER_DETAILS")
            val type1 = object : TypeToken<ArrayList<DiyaOtpCheck.UserDtail>>() {}.type
            arrayListUser = gson!!.fromJson(json, type1)
            println("=== cod flag : $json")

            text_name!!.text = "" + arrayListUser[0].name.toString().trim { it <= ' ' }
            text_number!!.text = "Phone number : " + arrayListUser[0].mobile.toString().trim { it <= ' ' }
            text_address!!.text = "" + arrayListUser[0].address.toString().trim { it <= ' ' }

            // Same visibility rule as onCreate: a blank pincode hides the line and a blank address
            // hides the landmark line.
            if (arrayListUser[0].pincode.toString().trim { it <= ' ' }.isNotEmpty()) {
                text_pincode!!.text = "Pincode : " + arrayListUser[0].pincode.toString().trim { it <= ' ' }
                text_pincode!!.visibility = View.VISIBLE
            } else {
                text_pincode!!.text = "Pincode : " + arrayListUser[0].pincode.toString().trim { it <= ' ' }
                text_pincode!!.visibility = View.GONE
            }
            if (arrayListUser[0].address.toString().trim { it <= ' ' }.isNotEmpty()) {
                text_state!!.text = "Landmark : " + arrayListUser[0].address.toString().trim { it <= ' ' }
                text_state!!.visibility = View.VISIBLE
            } else {
                text_state!!.visibility = View.GONE
            }
            text_address!!.text =
                StringBuilder(StringBuilder().append("\n    ").append(arrayListUser[0].door_number.toString().trim { it <= ' ' })
                    .append(", ").append(arrayListUser[0].street.toString().trim { it <= ' ' }).append(",\n    ")
                    .append(arrayListUser[0].town_city.toString().trim { it <= ' ' }).append("\n    ")
                    .append(arrayListUser[0].district.toString().trim { it <= ' ' }).append("\n    ")
                    .append(arrayListUser[0].state_name.toString().trim { it <= ' ' }).append("\n    ")
                    .toString().trimIndent())

        }

    }

    override fun onTransactionResponse(inResponse: TransactionInfo?) {

        // The timer starts first and is cancelled only when txnInfo is present. A response without
        // txnInfo, or a null response, leaves it running, and after 15 seconds the user sees
        // "Transaction failed".
        countDownTimer!!.start()
        if (inResponse != null) {
            if (inResponse.txnInfo != null) {
                try {
                    countDownTimer!!.cancel()
                    if (UseMe.getMProgress()!!.isShowing) {
                        UseMe.getMProgress()!!.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val txnInfo = Gson().toJson(inResponse.txnInfo)
                println("onTransactionResponse from UPI APPS: $txnInfo")
                // Unwrap the doubled nameValuePairs wrapper of the serialized transaction bundle
                val finalResponse = txnInfo.replace("{\"nameValuePairs\":{\"nameValuePairs\":", "").replace("}}}}", "}}")
                // After the replacements, the text must still be an object with a nameValuePairs
                // object inside. Otherwise JSONObject or getJSONObject throws JSONException, which
                // this method does not catch.
                val jsonObj = JSONObject(finalResponse)
                val value = jsonObj.getJSONObject("nameValuePairs")
                println("value: $value")
                val params = HashMap<String, Any>()

                try {
                    // The same ten keys and the same encoding as in PaytmGateWay, so
                    // DiyaActivityPaymentUpiNew receives one format whichever SDK path produced
                    // the result.
                    params["TXN_STATUS"] = URLEncoder.encode(value.optString("STATUS"), "UTF-8")
                    params["TXN_CHECKSUMHASH"] = URLEncoder.encode(value.optString("CHECKSUMHASH"), "UTF-8")
                    params["TXN_ORDERID"] = URLEncoder.encode(value.optString("ORDERID"), "UTF-8")
                    params["TXN_AMOUNT"] = URLEncoder.encode(value.optString("TXNAMOUNT"), "UTF-8")
                    params["TXN_MID"] = URLEncoder.encode(value.optString("MID"), "UTF-8")
                    params["TXN_ID"] = URLEncoder.encode(value.optString("TXNID"), "UTF-8")
                    params["TXN_RESPCODE"] = URLEncoder.encode(value.optString("RESPCODE"), "UTF-8")
                    params["TXN_BANKTXNID"] = URLEncoder.encode(value.optString("BANKTXNID"), "UTF-8")
                    params["TXN_CURRENCY"] = URLEncoder.encode(value.optString("CURRENCY"), "UTF-8")
                    params["TXN_RESPMSG"] = URLEncoder.encode(value.optString("RESPMSG"), "UTF-8")
                    println("onTransactionResponse from UPI APPS: $params")
                    SendNewPaymentDetails(params)
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    println("onTransactionResponse error : " + e.message)
                }
            }
        }
    }


    /**
     * Checks the network and then builds the choice list on the UI thread through paymentClick.
     */
    fun payment(view: View) {
        if (!UseMe.isNetworkAvailable(view.context)) {
            UseMe.toast_center(view.context, UseString.NET_CHECK)
            return
        }
        runOnUiThread { paymentClick(this, view) }
    }


    /**
     * Opens the account screen with a marker naming this screen as the caller; the edited address
     * is picked up again in onResume.
     */
    fun updateAddress(view: View) {
        if (!UseMe.isNetworkAvailable(view.context)) {
            UseMe.toast_center(view.context, UseString.NET_CHECK)
            return
        }
        startActivity(Intent(view.context, DiyaMyAccount::class.java).apply {
            putExtra("activity_from", "my_place_order")
        })
    }

    /**
     * Parses a UPI reply of the form key=value&key=value, with keys matched case-insensitively.
     * Example: "txnId=T1&Status=SUCCESS&txnRef=R9" gives status "success", approvalRefNo "R9" and
     * txnId "T1", and then Send_Transaction_Details("TXN_SUCCESS").
     */
    fun upiPaymentDataOperation(activity: Activity?, dataList: ArrayList<String?>) {
        if (!UseMe.isNetworkAvailable(activity!!)) {
            UseMe.toast_center(activity, UseString.NET_CHECK)
            return
        }
        var str = dataList[0]
        Log.d("=====", "upiPaymentDataOperation: $str")
        Log.d("UPIPAY", "upiPaymentDataOperation: $str")
        // A null reply becomes "discard". That is one piece without "=", so it is treated as a
        // cancellation and reported as TXN_FAILURE.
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
                // A piece without a value after "=", such as "Status=", splits to a single element
                // after the trailing empty part is dropped, and counts as a cancellation too.
                if (equalStr.size >= 2) {
                    if (equalStr[0].lowercase(Locale.getDefault())
                            == "Status".lowercase(Locale.getDefault())
                    ) {
                        status = equalStr[1].lowercase(Locale.getDefault())
                    } else if (equalStr[0].lowercase(Locale.getDefault())
                            == "ApprovalRefNo".lowercase(Locale.getDefault())
                        || equalStr[0].lowercase(Locale.getDefault()) == "txnRef".lowercase(Locale.getDefault())
                    ) {
                        // ApprovalRefNo and txnRef write the same variable, so whichever comes
                        // later in the reply wins.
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

        // Status was lowercased while parsing, so "SUCCESS" and "Success" both match here.
        // Uppercasing it again gives "TXN_SUCCESS".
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
        // The trailing 1 is passed to PostExecuteRunnable together with the order data and this
        // activity, which then runs on the UI thread.
        runOnUiThread(PostExecuteRunnable(UPI_ID, ORDER_ID, TXN_AMOUNT, this, upi_package, 1))
    }

    fun getGson(): Gson? {return gson}

    fun setGson(gson: Gson?) {this.gson = gson}

    fun getDiyaApiInterface(): DiyaAPIInterface? {return diyaApiInterface}

    fun setDiyaApiInterface(apiInterface: DiyaAPIInterface?) {this.diyaApiInterface = apiInterface}

    fun getCountDownTimer(): CountDownTimer? {return countDownTimer}

    fun setCountDownTimer(countDownTimer: CountDownTimer?) {this.countDownTimer = countDownTimer}


    // Row views shared by both payment list adapters
    class Payment_ViewHolder {
        /**
         * item_title is an optional section header above a row, and item_check is the mark shown
         * for the selected row.
         */
        var item_crd: CardView? = null
        var item_img: ImageView? = null
        var item_text: TextView? = null
        var item_title: TextView? = null
        var item_check: ImageView? = null
    }

    /**
     * Rows for Payment_dialog. check_list must have one entry per element of listApp, and it is
     * the same list DialogClickListener reads, so the flags set here are the selection the pay
     * action sees.
     */
    class Diya_Payment_Adapter(
        var context: Context,
        var listApp: List<String>,
        var check_list: MutableList<Boolean>,
        var pm: PackageManager
    ) : BaseAdapter() {
        private var listApp1: MutableList<String> = ArrayList()

        override fun getCount(): Int {
            return listApp.size
        }

        override fun getItem(position: Int): Any = listApp.get(position)

        override fun getItemId(position: Int): Long {
            return 0
        }

        /**
         * Rows are recycled through the view tag. Every branch below must set text, icon, header
         * and check mark again, or a recycled row shows the old values.
         */
        override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
            val holder: Payment_ViewHolder
            val itemView: View
            if (view == null) {
                holder = Payment_ViewHolder()
                val inflater = LayoutInflater.from(context)
                itemView = inflater.inflate(R.layout.diya_layout_payment_list_item, parent, false)
                holder.item_crd = itemView.findViewById(R.id.item_crd)
                holder.item_text = itemView.findViewById(R.id.item_text)
                holder.item_title = itemView.findViewById(R.id.item_title)
                holder.item_img = itemView.findViewById(R.id.item_img)
                holder.item_check = itemView.findViewById(R.id.item_check)
                itemView.tag = holder
            } else {
                holder = view.tag as Payment_ViewHolder
                itemView = view
            }

            // A package-name row takes its icon and label from PackageManager. The header is
            // hidden in both branches, so no header appears in this list.
            if (listApp.get(position).startsWith("com.")) {
                run { if (position == 0) {
                    holder.item_title!!.text = "UPI Apps"
                    holder.item_title!!.visibility = View.GONE
                } else{
                    holder.item_title!!.visibility = View.GONE
                }
                }
                // If the package is gone by the time the row is drawn, NameNotFoundException is
                // caught and the row keeps what the recycled view last showed.
                try {
                    holder.item_img!!.setImageDrawable(context.getPackageManager().getApplicationIcon(listApp.get(position)))
                    val v = pm.getApplicationLabel(pm.getApplicationInfo(listApp.get(position), PackageManager.GET_META_DATA))
                    holder.item_text!!.text = v as String
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }

            } else {
                // Fixed labels pick their icon by text. "UPI Pay" and "Other UPI Pay" both match
                // the contains check and share the UPI image.
                holder.item_title!!.visibility = View.GONE
                if (listApp.get(position).startsWith("Credit or ")) {
                    holder.item_img!!.setImageResource(R.drawable.diya_image_credit_card)
                }
                if (listApp.get(position).startsWith("Net Banking")) {
                    holder.item_img!!.setImageResource(R.drawable.diya_image_cashless_payment)
                }
                if (listApp.get(position).contains("UPI Pay")) {
                    holder.item_img!!.setImageResource(R.drawable.diya_iamge_upi)
                }
                holder.item_text!!.text = listApp.get(position)
            }
            if (check_list.get(position)){
                holder.item_check!!.visibility = View.VISIBLE
            }else{
                holder.item_check!!.visibility = View.GONE
            }

            // Select only the tapped row
            holder.item_crd!!.setOnClickListener { onRowClick(this, position, it) }
            return itemView
        }

        companion object {
            /** The tapped row becomes the only selected one (also the entry of HomamClickRouter). */
            @JvmStatic
            fun onRowClick(adapter: Diya_Payment_Adapter, position: Int, view: View) = with(adapter) {
                // Clearing every flag before setting the tapped one keeps exactly one selection.
                // notifyDataSetChanged then redraws all check marks. position must be inside
                // check_list.
                for (i in check_list.indices) {
                    check_list.set(i, false)
                }
                check_list.set(position,true)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Rows for NewPaymentDialog, built from ShareTarget entries that carry their own label and
     * icon. The flag list is shared with the pay-card listener in the same way as in
     * Diya_Payment_Adapter.
     */
    class NewPaymentAdapter(var context: Context, var listApp: List<ShareTarget>,
                            var check_list: MutableList<Boolean>
    ): BaseAdapter() {
        private var listApp1: MutableList<String> = ArrayList()

        override fun getCount(): Int {
            return listApp.size
        }
        override fun getItem(position: Int): Any = listApp.get(position)

        override fun getItemId(position: Int): Long {
            return 0
        }

        override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
            val holder: Payment_ViewHolder
            val itemView: View
            if (view == null) {
                holder = Payment_ViewHolder()
                val inflater = LayoutInflater.from(context)
                itemView = inflater.inflate(R.layout.diya_layout_payment_list_item, parent, false)
                holder.item_crd = itemView.findViewById(R.id.item_crd)
                holder.item_text = itemView.findViewById(R.id.item_text)
                holder.item_title = itemView.findViewById(R.id.item_title)
                holder.item_img = itemView.findViewById(R.id.item_img)
                holder.item_check = itemView.findViewById(R.id.item_check)
                itemView.tag = holder
            } else {
                holder = view.tag as Payment_ViewHolder
                itemView = view
            }
            holder.item_text!!.text = listApp.get(position).label

            // The "Debit Card" row always gets the "Other Payment Mode" header. Row 0 gets "UPI
            // Apps" unless it is that row itself, so with no UPI apps installed the list opens
            // under "Other Payment Mode".
            if (listApp.get(position).label.equals("Debit Card")){
                holder.item_title!!.text = "Other Payment Mode"
                holder.item_title!!.visibility = View.VISIBLE
            }else{
                holder.item_title!!.visibility = View.GONE
                if (position == 0) {
                    holder.item_title!!.text = "UPI Apps"
                    holder.item_title!!.visibility = View.VISIBLE
                } else {
                    holder.item_title!!.visibility = View.GONE
                }
            }

            if (check_list.get(position)){
                holder.item_check!!.visibility = View.VISIBLE
            }else{
                holder.item_check!!.visibility = View.GONE
            }
            // The icon is set on every bind, so a recycled row never keeps another entry's image.
            holder.item_img!!.setImageDrawable(listApp.get(position).icon)
            // Select only the tapped row
            holder.item_crd!!.setOnClickListener { onRowClick(this, position, it) }

            return itemView
        }
        companion object {
            /** The tapped row becomes the only selected one (also the entry of HomamClickRouter). */
            @JvmStatic
            fun onRowClick(adapter: NewPaymentAdapter, position: Int, view: View) = with(adapter) {
                // Same single-selection rule as Diya_Payment_Adapter.onRowClick: every flag is
                // cleared, the tapped position is set, and the list is redrawn.
                for (i in check_list.indices) {
                    check_list.set(i, false)
                }
                check_list.set(position,true)
                notifyDataSetChanged()
            }
        }
    }
}
