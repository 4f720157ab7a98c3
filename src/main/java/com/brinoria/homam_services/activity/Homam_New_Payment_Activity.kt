/*
 * Runs a checkout screen that reads order details from its launching Intent, initialises the
 * payment SDK with them, and offers installed UPI apps alongside net banking, debit card and
 * credit card rows. Tapping a UPI app starts an SDK UPI-intent transaction, and its result comes
 * back through the CardProcessTransactionListener callbacks such as onTransactionResponse. The
 * companion's click handlers instead call startPaytmPayment, which reports through its own
 * TransactionCallback. Both paths turn the gateway's answer into a key=value query string and pass
 * it, with response_url and via_mock_test, to Homam_AnotherActivityPayment before finishing. The
 * order fields read in onCreate must be set before initPaytmSDK runs, and onDestroy clears the
 * SDK's stored data.
 */
package com.brinoria.homam_services.activity

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.Homam_Utils
import com.brinoria.homam_services.R
import com.brinoria.homam_services.adapter.Homam_NewPayment_Adapter

import order.ClientBuilder
import app.sharing.ShareTarget
import app.db.util.PaymentRequestSender
import app.db.util.TransactionCallback

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import net.calnero.paytm.nativesdk.BasePaytmSDK
import net.calnero.paytm.nativesdk.PaytmSDK
import net.calnero.paytm.nativesdk.Utils.Server
import net.calnero.paytm.nativesdk.app.CardProcessTransactionListener
import net.calnero.paytm.nativesdk.dataSource.models.UpiIntentRequestModel
import net.calnero.paytm.nativesdk.instruments.upicollect.models.UpiOptionsModel
import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.ProcessTransactionInfo
import net.calnero.paytm.nativesdk.transcation.model.TransactionInfo

import org.json.JSONException
import org.json.JSONObject

class Homam_New_Payment_Activity : AppCompatActivity(), CardProcessTransactionListener {
    /**
     * Stays null until initPaytmSDK builds it, which is why the UPI click handler calls it with a
     * safe call.
     */
    private var paytmSDK: PaytmSDK? = null
    private lateinit var pd: AlertDialog
    private lateinit var response_url : String
    private lateinit var planname:String
    private lateinit var activityname:String
    /**
     * Holds the name of the UPI app the user tapped, and it becomes PAYMENTMODE in the forwarded
     * result; it is lateinit, so it must be set by a UPI tap before onTransactionResponse reads it
     * in its txnInfo branch.
     */
    private lateinit var  pay_app_name:String
    private lateinit var netbanking: RelativeLayout
    private lateinit var debitcard: RelativeLayout
    private lateinit var creditcard: RelativeLayout
    private lateinit var lineupi: LinearLayout
    private lateinit var upi_apps: RecyclerView
    lateinit var amount_txt_top: TextView
    private var progressDialog: ProgressDialog? = null
    var upiAppListAdapter: Homam_NewPayment_Adapter? = null
    private var upiAppsInstalled: ArrayList<ShareTarget>? = null
    /**
     * This class never assigns this flag, so its value is forwarded unchanged as
     * via_mock_test_value on every result path.
     */
    var via_mock_test = false
    /**
     * Request code passed to PaymentRequestSender.start when the hosted payment page is launched.
     */
    private val ActivityRequestCode = 2
    var TAG = "Paytmnew"

    private lateinit var mid: String
    private lateinit var orderid: String
    private lateinit var amount: String
    private lateinit var txnToken: String
    private lateinit var pay_urls: String

    var prefs = Homam_SharedPreference()


    /**
     * Undoes what onCreate registered: it clears the SDK's stored session data and drops this
     * activity from the shared homamOpenedActivities list.
     */
    override fun onDestroy() {
        super.onDestroy()
        BasePaytmSDK.clearPaytmSDKData()
        Homam_Utils.homamOpenedActivities.remove(this)
    }

    /**
     * Only the dialog most recently created by showDialog is referenced, so this dismisses that
     * one if it is still showing, and does nothing when no dialog was ever created.
     */
    private fun dismissDialog() {
        println("dismissdia =="+ progressDialog)
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_homam_new_payment2)
        Homam_Utils.homamOpenedActivities.add(this)

        netbanking = findViewById(R.id.net_banking)
        debitcard = findViewById(R.id.debit_card)
        creditcard = findViewById(R.id.credit_card)
        lineupi = findViewById(R.id.line_upi)
        upi_apps = findViewById(R.id.upi_apps)
        amount_txt_top = findViewById(R.id.amount_txt_top)

        mid = intent.getStringExtra("mid")?:""
        // The string template turns a missing orderId extra into the literal text "null" rather
        // than an empty string.
        orderid = """${intent.getStringExtra("orderId")}"""
        amount = intent.getStringExtra("amount")?:"0"
        txnToken = intent.getStringExtra("txnToken")?:""
        response_url = intent.getStringExtra("response_url")?:""
        pay_urls = intent.getStringExtra("pay_urls")?:""
        planname = intent.getStringExtra("planname")?:""
        activityname = intent.getStringExtra("customeraccount")?:""
        // Saves the customeraccount extra in shared preferences under the key "activity" so other
        // screens can read it after this one finishes.
        prefs.putString(this,"activity",activityname)

        amount_txt_top.text = "₹$amount to Homam"
        println("intentkeys == "+orderid+mid+amount+"txnToken\n"+txnToken
            +"response_url\n"+response_url+"pay_urls\n"
                +pay_urls+"planname\n"+planname)
        // The SDK must exist before setUpiIntentItems, because a UPI tap calls
        // paytmSDK.startTransaction.
        initPaytmSDK()
        setUpiIntentItems()


        // The second argument tells the three rows apart: 0 for net banking, 1 for debit card and
        // 2 for credit card.
        netbanking.setOnClickListener(NewPaymentClickListener(this, 0))

        debitcard.setOnClickListener(NewPaymentClickListener(this, 1))

        creditcard.setOnClickListener(NewPaymentClickListener(this, 2))

    }

    private fun initPaytmSDK() {
        val amount = amount.toDouble()
        // The activity is passed as the transaction listener, so SDK results arrive in
        // onTransactionResponse and the other overrides below.
        val builder = PaytmSDK.Builder(this, mid, orderid, txnToken, amount, this)

        // The server is set globally on BasePaytmSDK before build(), so the instance built on the
        // next line uses production.
        BasePaytmSDK.setServer(Server.PRODUCTION)
        paytmSDK = builder.build()
    }

    private fun setUpiIntentItems() {
        //Setting list of UPI app installed
        try {
            Uri.Builder().scheme("upi").authority("pay")

            // Asks the SDK's payments helper for the UPI apps installed on the device; any
            // exception here is caught below, and the screen then stays without a UPI list.
            var upipay = BasePaytmSDK.getPaymentsHelper().getUpiAppsInstalled(this)
            upiAppsInstalled = upipay
            println("upipay == :"+upipay.size)
            if (upipay != null) {
                println("Upi size value : " + upipay.size)
                upiAppListAdapter = Homam_NewPayment_Adapter(upipay, object :
                        Homam_NewPayment_Adapter.OnClickUpiApp {


                    // Builds an intent request for the chosen app's activity, records its name for
                    // the later PAYMENTMODE field, shows a blocking spinner and hands control to
                    // the SDK.
                    override fun onClick(upiOptionsModel: ShareTarget, isInstalled: Boolean) {
                        val appName = upiOptionsModel.appName
                        val resolveInfo = upiOptionsModel.resolveInfo.activityInfo

                        val upiIntentRequestModel = UpiIntentRequestModel("NONE", appName, resolveInfo)

                        this@Homam_New_Payment_Activity.pay_app_name = appName

                        showDialog()
                        paytmSDK?.startTransaction(this@Homam_New_Payment_Activity, upiIntentRequestModel)
                    }
                })

                // Vertical scrolling is turned off so the list does not scroll by itself and its
                // items are laid out within the surrounding screen.
                val layoutManager = object : LinearLayoutManager(this@Homam_New_Payment_Activity, LinearLayoutManager.VERTICAL, false) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }

                upi_apps.layoutManager = layoutManager

                upi_apps.adapter = upiAppListAdapter

                // The whole UPI section is hidden when no UPI app is installed, leaving only the
                // bank and card rows.
                if (upipay.size == 0) {
                    lineupi.visibility = View.GONE
                } else {
                    lineupi.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            println("paylistexcep === :"+e.message)
        }
    }


    /**
     * A null response only dismisses the spinner; the activity stays open and nothing is
     * forwarded.
     */
    override fun onTransactionResponse(p0: TransactionInfo?) {
        dismissDialog()
        println("p0 === :"+p0)

        if (p0 != null) {
            if(p0.txnInfo != null){
                // With txnInfo present, the fields are read from Gson's serialised form of it and
                // not from the object directly.
                val resultInfo = Gson().toJson(p0.txnInfo)
                println("Payment response: " + resultInfo)
                Log.d("MainActivity", "Response (onTransactionResponse) : " + resultInfo)
                val expectedJson = resultInfo.replace("{\"nameValuePairs\":{\"nameValuePairs\":","").replace("}}}}","}}")
                val jsonObject = JSONObject(expectedJson)
                val json= jsonObject.getJSONObject("nameValuePairs")
                // Each value is URL-encoded and optString turns a missing key into an empty value;
                // BANKNAME is always empty and PAYMENTMODE is the tapped app name.
                val data = try {
                    ("TXNAMOUNT=" + URLEncoder.encode(json.optString("TXNAMOUNT"), "UTF-8")
                            + "&ORDERID=" + URLEncoder.encode(json.optString("ORDERID"), "UTF-8")
                            + "&TXNID=" + URLEncoder.encode(json.optString("TXNID"), "UTF-8")
                            + "&TXNDATE=" + URLEncoder.encode(json.optString("TXNDATE"), "UTF-8")
                            + "&BANKTXNID=" + URLEncoder.encode(json.optString("BANKTXNID"), "UTF-8")
                            + "&BANKNAME=" + URLEncoder.encode("", "UTF-8")
                            + "&PAYMENTMODE=" + URLEncoder.encode(pay_app_name, "UTF-8")
                            + "&CHECKSUMHASH=" + URLEncoder.encode(json.optString("CHECKSUMHASH"), "UTF-8")
                            + "&STATUS=" + URLEncoder.encode(json.optString("STATUS"), "UTF-8"))
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    null
                }
                println("Payment response: $data")
                val intent = Intent(this@Homam_New_Payment_Activity, Homam_AnotherActivityPayment::class.java)
                intent.putExtra("link", response_url)
                println("responseurl ===2 : $response_url")
                intent.putExtra("via_mock_test_value", via_mock_test)
                intent.putExtra("data","$data")
                startActivity(intent)
                finish()
            }else{
                // With no txnInfo, both resultInfo and its resultStatus must be non-null, or the
                // !! operators throw.
                val resultInfo = p0.resultInfo
                var result_satus = resultInfo!!.resultStatus!!

                // Built from this screen's own values without URL encoding; for amount "500",
                // orderid "A1" and status "S" it gives
                // TXNAMOUNT=500&ORDERID=A1&TXNID=&TXNDATE=&BANKTXNID=&BANKNAME=&PAYMENTMODE=&CHECKSUMHASH=&STATUS=S.
                val resultInfoNew = "TXNAMOUNT="+amount+"&ORDERID="+orderid+"&TXNID="+""+"&TXNDATE="+""+"&BANKTXNID=&BANKNAME=&PAYMENTMODE=&CHECKSUMHASH=&STATUS="+result_satus
                println("resultInfo=== $resultInfoNew")

                val intent = Intent(this@Homam_New_Payment_Activity, Homam_AnotherActivityPayment::class.java)
                intent.putExtra("link", response_url)
                println("responseurl ===2 : $response_url")
                intent.putExtra("via_mock_test_value", via_mock_test)
                intent.putExtra("data","$resultInfoNew")
                startActivity(intent)
                finish()


            }

        }
    }

    /**
     * A network error, a back-press cancel and a generic error all just close the screen without
     * sending anything to Homam_AnotherActivityPayment.
     */
    override fun networkError() {
        dismissDialog()

        finish()
    }

    override fun onBackPressedCancelTransaction() {

        dismissDialog()
        finish()
    }

    /**
     * Unlike the other callbacks, this one leaves the activity open and only shows the processed
     * transaction as raw JSON in a toast.
     */
    override fun onCardProcessTransactionResponse(p0: ProcessTransactionInfo?) {

        dismissDialog()
        if (p0 != null) {
            Toast.makeText(this@Homam_New_Payment_Activity,
                    Gson().toJson(p0), Toast.LENGTH_LONG).show()
        }
    }

    override fun onGenericError(p0: Int, p1: String?) {
        dismissDialog()

        finish()
    }

    /**
     * Each call makes a new non-cancelable dialog and replaces the stored reference, so only the
     * latest one can be dismissed by dismissDialog.
     */
    private fun showDialog() {
        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage("Loading...")
        progressDialog!!.setTitle("Homam")
        progressDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDialog!!.show()
        progressDialog!!.setCancelable(false)// set cancelable to false
    }

    private fun startPaytmPayment() {
        // The callback URL carries the order id as the ORDER_ID query parameter.
        val callbackUrl = "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + orderid

        Log.e(TAG, " callback URL $callbackUrl")
        val service = ClientBuilder(orderid,
                mid,
                txnToken,
                amount,
                callbackUrl)

        val paymentRequestSender = PaymentRequestSender(service, object :
                TransactionCallback {

            override fun onTransactionResponse(bundle: Bundle?) {

                // Every bundle entry is copied into a JSONObject through JSONObject.wrap, and a
                // key whose value cannot be put is skipped silently.
                if(bundle != null){
                    Log.e(TAG, "Response (onTransactionResponse) : $bundle")
                    val json = JSONObject()
                    for (key in bundle!!.keySet()) {
                        try {
                            json.put(key, JSONObject.wrap(bundle.get(key)))
                        } catch (e: JSONException) {
                        }
                    }
                    println("value: $json")
                    // Only TXNAMOUNT, ORDERID, TXNID, CHECKSUMHASH and STATUS come from the
                    // gateway bundle; the date, bank and payment-mode fields are always sent
                    // empty.
                    val data = try {
                        ("&TXNAMOUNT=" + URLEncoder.encode(json.optString("TXNAMOUNT"), "UTF-8")
                                + "&ORDERID=" + URLEncoder.encode(json.optString("ORDERID"), "UTF-8")
                                + "&TXNID=" + URLEncoder.encode(json.optString("TXNID"), "UTF-8")
                                + "&TXNDATE=" + URLEncoder.encode("", "UTF-8")
                                + "&BANKTXNID=" + URLEncoder.encode("", "UTF-8")
                                + "&BANKNAME=" + URLEncoder.encode("", "UTF-8")
                                + "&PAYMENTMODE=" + URLEncoder.encode("", "UTF-8")
                                + "&CHECKSUMHASH=" + URLEncoder.encode(json.optString("CHECKSUMHASH"), "UTF-8")
                                + "&STATUS=" + URLEncoder.encode(json.optString("STATUS"), "UTF-8"))

                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                        null
                    }
                    println("Payment response: $data")
                    val intent = Intent(this@Homam_New_Payment_Activity, Homam_AnotherActivityPayment::class.java)
                    intent.putExtra("link", response_url)
                    println("responseurl ===1 : $response_url")
                    intent.putExtra("via_mock_test_value", via_mock_test)
                    intent.putExtra("data",data)
                    startActivity(intent)
                    finish()

                }else{
                    // A null bundle is reported as STATUS=TXN_FAILURE, and ORDERID is the only
                    // other field filled in.
                    val data = try {
                        ("&TXNAMOUNT=" + URLEncoder.encode("", "UTF-8")
                                + "&ORDERID=" + URLEncoder.encode(orderid, "UTF-8")
                                + "&TXNID=" + URLEncoder.encode("", "UTF-8")
                                + "&TXNDATE=" + URLEncoder.encode("", "UTF-8")
                                + "&BANKTXNID=" + URLEncoder.encode("", "UTF-8")
                                + "&BANKNAME=" + URLEncoder.encode("", "UTF-8")
                                + "&PAYMENTMODE=" + URLEncoder.encode("", "UTF-8")
                                + "&CHECKSUMHASH=" + URLEncoder.encode("", "UTF-8")
                                + "&STATUS=" + URLEncoder.encode("TXN_FAILURE","UTF-8"))
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                        null
                    }

                    val intent = Intent(this@Homam_New_Payment_Activity, Homam_AnotherActivityPayment::class.java)
                    intent.putExtra("link", response_url)
                    println("responseurl ===2 : $response_url")
                    intent.putExtra("via_mock_test_value", via_mock_test)
                    intent.putExtra("data",data)
                    startActivity(intent)
                    finish()

                }
            }

            // These callbacks only log; none of them dismisses anything, finishes the activity or
            // forwards a result, so the user stays on this screen.
            override fun networkNotAvailable() {
                Log.e(TAG, "Response network not available ")
            }

            override fun clientAuthenticationFailed(s: String) {
                Log.e(TAG, "Response Clientauth $s")
            }

            override fun someUIErrorOccurred(s: String) {
                Log.e(TAG, "Response  UI error $s")
            }

            override fun onErrorLoadingWebPage(errorCode: Int, description: String, failingUrl: String) {
                Log.e(TAG, "Response error loading web $description--$failingUrl")
            }

            override fun onBackPressedCancelTransaction() {
                Log.e(TAG, "Response backPress ")
            }

            override fun onErrorProceed(s: String) {
                Log.e(TAG, "Response onErrorProcess $s")
            }

            override fun onTransactionCancel(s: String, bundle: Bundle) {
                Log.e(TAG, "Response transaction cancel $s")
            }
        })
        // Debug mode is switched off and the target is set to the gateway's hosted payment page
        // before start launches it with request code 2.
        paymentRequestSender.isDebug = false
        paymentRequestSender.url="https://securegw.paytm.in/theia/api/v1/showPaymentPage"

        paymentRequestSender.start(this, ActivityRequestCode)

    }


    companion object {
        /** Net banking, debit card and credit card all open the hosted payment page. */
        @JvmStatic
        fun onNetBankingClick(activity: Homam_New_Payment_Activity, view: View?) = activity.startPaytmPayment()

        @JvmStatic
        fun onDebitCardClick(activity: Homam_New_Payment_Activity, view: View?) = activity.startPaytmPayment()

        @JvmStatic
        fun onCreditCardClick(activity: Homam_New_Payment_Activity, view: View?) = activity.startPaytmPayment()
    }
}
