package brinoria.diya_library.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.HashMap

import net.calnero.paytm.nativesdk.app.CardProcessTransactionListener

import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.pojo.DiyaCartList
import brinoria.diya_library.pojo.DiyaGetPaymentStatus
import brinoria.diya_library.pojo.DiyaOtpCheck
import brinoria.diya_library.pojo.DiyaPayment
import brinoria.diya_library.pojo.DiyaPhonepe
import brinoria.diya_library.rectrofit.DiyaAPIInterface
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DiyaActivityPlaceOrder : AppCompatActivity(), CardProcessTransactionListener {

    private var diyaApiInterface: DiyaAPIInterface? = null
    private var gson: Gson? = null
    lateinit var text_address: TextView
    lateinit var radio_button_online_pay: RadioButton
    lateinit var radio_button_cod: RadioButton
    lateinit var text_cod:TextView

    /**
     * Sends an empty map. It opens DiyaActivityPaymentNew only when the body has a non-empty
     * v2_url, passing v2_url and cb_url through.
     */
    fun getNewPaymentDetails(context: Context) {
        val pDialog = UseMe.mProgress(context, "Loading...", false)
        pDialog!!.show()
        // The callbacks dismiss through UseMe.getMProgress(), not through pDialog.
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
                // Cancels the call and dismisses the dialog after showing the generic response
                // message.
                call.cancel()
                println("==== map response error : $t")
                UseMe.toast_center(context, UseString.RESPONSE_MSG)
                UseMe.getMProgress().dismiss()
            }
        })
    }

    /**
     * Builds the PhonePe order request from the cached user, amount and cart data. On a non-empty
     * orderid and url it opens DiyaActivityPaymentUpiNewPhonePe.
     */
    fun getPaymentDetailsPhonePe(context: Context) {
        val pDialog = UseMe.mProgress(context, "Loading...", false)
        pDialog!!.show()
        val map = HashMap<String, String>()
        val diyaSharedPreference = DiyaSharedPreference()
        var gson = Gson()
        var json: String
        val list1: java.util.ArrayList<DiyaOtpCheck.UserDtail>
        // The user details, pay details and order lines are JSON arrays saved in shared
        // preferences under these keys. They are read back with TypeToken so Gson keeps the
        // element types.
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

        // Each cart line is sent twice: as indexed keys and inside comma-joined lists. For ids 5
        // and 7 this gives ProID[0]=5, ProID[1]=7 and pro_id[]="5,7". An empty list leaves all
        // three joined strings as "".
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
        // From here on, list1 and list2 must each hold at least one entry, or the [0] reads throw.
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
        // trim with it <= ' ' strips spaces and control characters from both ends before sending.
        map["c"] = "" + source.trim { it <= ' ' }
        val source1 = diyaSharedPreference.getString(this, "USER_SOURCE")
        map["s"] = "" + source1.trim { it <= ' ' }
        val source2 = diyaSharedPreference.getString(this, "USER_MEDIUM")
        map["m"] = "" + source2.trim { it <= ' ' }
        // These keys were already put above with the same values, so the HashMap just overwrites
        // them. userId is a separate key from user_id and carries the same value.
        map["mobile"] = "" + list1[0].mobile
        map["login_mobile"] = "" + list1[0].loginMobile
        map["userId"] = "" + list1[0].user_id
        map["app_diya"] = "1"
        map["Order_type"] = "ONLINE"
        map["postalID"] = ""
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

                    // A blank or whitespace-only orderid skips the launch with no toast. Only the
                    // trailing dismiss runs.
                    if (response.body()!!.orderid!!.trim { it <= ' ' }.isNotEmpty()) {

                        // Both values are stored before the PhonePe screen starts, and the same
                        // values go into the intent extras.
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
                // Runs on every onResponse path, including after the earlier dismiss on a non-null
                // body.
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
     * Asks which payment flow to use and dispatches on the type of the first list element.
     * diyaApiInterface must be set before this is called.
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
                    // Nothing happens unless the first element's status is "success", and an empty
                    // list fails on [0].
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
                                // No dismiss here, unlike the other branches. getNewPaymentDetails
                                // shows its own dialog and dismisses through UseMe.getMProgress()
                                // in both of its callbacks.
                                getNewPaymentDetails(v.context)
                            }
                            else -> {
                                UseMe.getMProgress().dismiss()
                                payment(v)
                            }
                        }
                    }
                }
            }

            override fun onFailure(call: Call<List<DiyaGetPaymentStatus>?>, t: Throwable) {
                UseMe.getMProgress().dismiss()
                call.cancel()
            }
        })
    }


}
