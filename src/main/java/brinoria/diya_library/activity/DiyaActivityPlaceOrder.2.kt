package brinoria.diya_library.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.Html
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.Gson
import net.calnero.paytm.nativesdk.app.CardProcessTransactionListener
import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.R
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.pojo.DiyaCartList
import brinoria.diya_library.pojo.DiyaMyAddress
import brinoria.diya_library.rectrofit.DiyaAPIInterface
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class DiyaActivityPlaceOrder : AppCompatActivity(),
    CardProcessTransactionListener {

    private var CALLBACK_URL = ""
    private var ORDER_ID = ""
    private var TXNAMOUNT = ""

    private var diyaApiInterface: DiyaAPIInterface? = null
    var diyaSharedPreference: DiyaSharedPreference = DiyaSharedPreference()
    private var gson: Gson? = null

    private fun SendNewPaymentDetails(h: HashMap<String, Any>) {
        val intent = Intent(this, DiyaActivityPaymentUpiNew::class.java)
        intent.putExtra("url", CALLBACK_URL)
        // HashMap is Serializable, so the whole map goes through a single extra.
        intent.putExtra("hashMap",h)
        startActivity(intent)
    }

    private fun Send_Transaction_Details(paymentStatus: String) {
        println("==== CALLBACK : $paymentStatus")
        println("==== CALLBACK : $CALLBACK_URL")
        println("==== CALLBACK : $TXNAMOUNT")
        val intent = Intent(this@DiyaActivityPlaceOrder, DiyaActivityPaymentUpi::class.java)
        // These fields hold empty strings until they are assigned, and are sent as they stand.
        intent.putExtra("url", CALLBACK_URL)
        intent.putExtra("status", paymentStatus)
        intent.putExtra("amount", TXNAMOUNT)
        intent.putExtra("order_id", ORDER_ID)
        startActivity(intent)
    }

    private fun getAddressId(context: Context) {
        val mProgress: Dialog = UseMe.mProgress(context, "Loading...", false)!!
        mProgress.show()
        val params = HashMap<String, String>()
        params["action"] = "my_account"
        params["user_id"] = "" + diyaSharedPreference.getString(context, "USER_ID")
        println("Response send: $params")

        diyaApiInterface!!.getMyAccount(params).enqueue(object :
            Callback<List<DiyaMyAddress>> {
            // Dismisses the shared UseMe.mProgress dialog rather than the local mProgress
            // reference.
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
                    // Only the status of the first address entry is checked; a primary address is
                    // searched for only when that status reads "success", compared trimmed and
                    // case-insensitively.
                    if (response.body()!![0].addressDetails[0].status.trim().lowercase(Locale.getDefault()) == "success") {

                        // Stops at the first entry flagged "1", so with several primary entries
                        // the earliest one's id is stored under USER_ADDRESS_ID.
                        for (i in 0 until response.body()!![0].addressDetails.size) {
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

    private fun onCreateOnlineChecked(totalAmount: ArrayList<DiyaCartList.ItemDetail>, thi: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            layout_cod_charge.visibility = View.GONE
            // The online total is totalAmt plus shippingChages. For example, 500 + 40 shows
            // "₹540". toInt() throws on non-numeric text.
            val totAmt = totalAmount[0].totalAmt.toInt()
            val codAmt = totalAmount[0].shippingChages.toInt()
            val total = totAmt + codAmt
            text_shipping_charge.text = "₹" + totalAmount[0].shippingChages
            text_total_amount.text = "₹$total"
            // Clearing the other radio button keeps exactly one payment mode selected.
            radio_button_cod.isChecked = false

        }
    }

    private fun onCreateCodChecked(totalAmount: ArrayList<DiyaCartList.ItemDetail>, thi: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            layout_cod_charge.visibility = View.GONE
            // The COD total uses proAmt plus cod_shipping_amt rather than totalAmt, so the two
            // modes can show different totals.
            val totAmt = totalAmount[0].proAmt.toInt()
            val codAmt = totalAmount[0].cod_shipping_amt.toInt()
            val total = totAmt + codAmt
            text_shipping_charge.text = "₹" + totalAmount[0].cod_shipping_amt
            text_total_amount.text = "₹$total"
            radio_button_online_pay.isChecked = false
        }
    }

    private fun onCreateOnlineClick(thi: DiyaActivityPlaceOrder, view: View) {
        // Checking only when unchecked means the checked-change handler runs only on a real
        // change.
        if (!thi.radio_button_online_pay.isChecked) {
            thi.radio_button_online_pay.isChecked = true
        }
    }

    private fun onCreateCodClick(thi: DiyaActivityPlaceOrder, view: View) {
        if (!thi.radio_button_cod.isChecked) {
            thi.radio_button_cod.isChecked = true
        }
    }

    private fun onCreateProceedClick(thi: DiyaActivityPlaceOrder, v: View) {
        // Online payment goes straight to payment-type selection. COD first needs a network check,
        // then a confirmation dialog.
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
        // The UPI entry is labelled "Other UPI Pay" only when a named UPI app precedes it. With
        // only PhonePe installed the list is [com.phonepe.app, Other UPI Pay, Net Banking, Credit
        // or Debit Card].
        if (list.size > 0) list.add("Other UPI Pay") else list.add("UPI Pay")
        list.add("Net Banking")
        list.add("Credit or Debit Card")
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

        // The reference is epoch seconds followed by USER_ID. Seconds 1234567890 and user "42"
        // give "123456789042". It is stored so it can be read back after the UPI app returns.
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
        if (upi_package.trim() != "others") {
            upiIntent.setPackage(upi_package)
        }
        val chooserIntent = Intent.createChooser(upiIntent, "Pay with")


        if (chooserIntent.resolveActivity(thi.packageManager) != null) {
            // The payment result comes back through the activity result with request code 10001.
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
        // text_no carries the "Proceed" label and starts the COD flow. text_yes is labelled
        // "Cancel" and only closes the dialog.
        text_no.text = "Proceed"
        text_yes.text = "Cancel"
        text_head.visibility = View.GONE
        text_content.text = Html.fromHtml("Are you sure want to proceed <font color=red>Cash On Delivery</font> payment option?")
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

    companion object {
        //Check intent installed or not functionality
        fun appInstalledOrNot(uri: String?, context: Context): Boolean {
            val pm: PackageManager = context.packageManager
            var app_installed = false
            // Any exception reports the package as not installed, including NameNotFoundException
            // or a null name failing the !! check.
            app_installed = try {
                pm.getPackageInfo(uri!!, PackageManager.GET_ACTIVITIES)
                println("=== check gpay try ")
                true
            } catch (e: Exception) {
                println("=== check gpay2 "+e)
                false
            }
            return app_installed
        }
    }

}
