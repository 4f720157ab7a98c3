package brinoria.diya_library.activity

import android.os.CountDownTimer
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.ArrayList
import java.util.HashMap

import net.calnero.paytm.nativesdk.app.CardProcessTransactionListener
import net.calnero.paytm.nativesdk.transcation.model.TransactionInfo

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.UseMe
import brinoria.diya_library.pojo.DiyaOtpCheck
import org.json.JSONObject

class DiyaActivityPlaceOrder : AppCompatActivity(), CardProcessTransactionListener {


    private var gson: Gson? = null
    private var arrayListUser: ArrayList<DiyaOtpCheck.UserDtail> = ArrayList()
    var text_name: TextView? = null
    var text_number: TextView? = null
    var text_address: TextView? = null
    var text_pincode: TextView? = null
    var text_state: TextView? = null
    private var countDownTimer: CountDownTimer? = null
    private var diyaSharedPreference = DiyaSharedPreference()

    //if any Transaction Error happens output will appear
    override fun onGenericError(errorCode: Int, errorMessage: String?) {

        try {
            // A failure here, including a null progress dialog, is caught and logged, so the toast
            // is then skipped.
            if (UseMe.getMProgress()!!.isShowing) {
                UseMe.getMProgress()!!.dismiss()
            }
            UseMe.toast_normal(this@DiyaActivityPlaceOrder, "On Generic Error")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {

        // The home arrow acts as back, and the item still goes on to super.
        if (menuItem.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onResume() {
        super.onResume()


        // Runs only once gson has been assigned. Only the first stored user is shown, so an empty
        // list throws here.
        if (gson != null) {
            val json =
                diyaSharedPreference.getString(this@DiyaActivityPlaceOrder, "ARRAY_USER_DETAILS")
            val type1 = object : TypeToken<ArrayList<DiyaOtpCheck.UserDtail>>() {}.type
            arrayListUser = gson!!.fromJson(json, type1)
            println("=== cod flag : $json")

            // trim with "it <= ' '" strips control characters as well as spaces.
            text_name!!.text = "" + arrayListUser[0].name.toString().trim { it <= ' ' }
            text_number!!.text = "Phone number : " + arrayListUser[0].mobile.toString().trim { it <= ' ' }
            text_address!!.text = "" + arrayListUser[0].address.toString().trim { it <= ' ' }

            // The text is set in both branches, so it stays current even while the row is hidden.
            if (arrayListUser[0].pincode.toString().trim { it <= ' ' }.isNotEmpty()) {
                text_pincode!!.text = "Pincode : " + arrayListUser[0].pincode.toString().trim { it <= ' ' }
                text_pincode!!.visibility = View.VISIBLE
            } else {
                text_pincode!!.text = "Pincode : " + arrayListUser[0].pincode.toString().trim { it <= ' ' }
                text_pincode!!.visibility = View.GONE
            }
            // The Landmark row shows the address field and is hidden when that field is blank.
            if (arrayListUser[0].address.toString().trim { it <= ' ' }.isNotEmpty()) {
                text_state!!.text = "Landmark : " + arrayListUser[0].address.toString().trim { it <= ' ' }
                text_state!!.visibility = View.VISIBLE
            } else {
                text_state!!.visibility = View.GONE
            }
            // This replaces the address text set earlier. With door "12" and street "Main St",
            // trimIndent drops the blank first and last lines and the shared four-space indent,
            // giving "12, Main St,\nTown\nDistrict\nState".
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

        // The timer is started for every response, but it is cancelled straight away when txnInfo
        // is present, so it keeps running only for a null response or a null txnInfo.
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
                val jsonObj = JSONObject(finalResponse)
                val value = jsonObj.getJSONObject("nameValuePairs")
                println("value: $value")
                val params = HashMap<String, Any>()

                try {
                    // Each field is URL-encoded as UTF-8 before sending, so a space in RESPMSG
                    // becomes "+".
                    params["TXN_STATUS"] = URLEncoder.encode(value["STATUS"].toString(), "UTF-8")
                    params["TXN_CHECKSUMHASH"] = URLEncoder.encode(value["CHECKSUMHASH"].toString(), "UTF-8")
                    params["TXN_ORDERID"] = URLEncoder.encode(value["ORDERID"].toString(), "UTF-8")
                    params["TXN_AMOUNT"] = URLEncoder.encode(value["TXNAMOUNT"].toString(), "UTF-8")
                    params["TXN_MID"] = URLEncoder.encode(value["MID"].toString(), "UTF-8")
                    params["TXN_ID"] = URLEncoder.encode(value["TXNID"].toString(), "UTF-8")
                    params["TXN_RESPCODE"] = URLEncoder.encode(value["RESPCODE"].toString(), "UTF-8")
                    params["TXN_BANKTXNID"] = URLEncoder.encode(value["BANKTXNID"].toString(), "UTF-8")
                    params["TXN_CURRENCY"] = URLEncoder.encode(value["CURRENCY"].toString(), "UTF-8")
                    params["TXN_RESPMSG"] = URLEncoder.encode(value["RESPMSG"].toString(), "UTF-8")
                    println("onTransactionResponse from UPI APPS: $params")
                    SendNewPaymentDetails(params)
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    println("onTransactionResponse error : " + e.message)
                }
            }
        }
    }
}
