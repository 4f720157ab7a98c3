package brinoria.diya_library.activity

import android.content.Context
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.calnero.paytm.nativesdk.BasePaytmSDK
import net.calnero.paytm.nativesdk.PaytmSDK
import net.calnero.paytm.nativesdk.Utils.Server
import net.calnero.paytm.nativesdk.app.CardProcessTransactionListener
import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.pojo.DiyaCartList
import brinoria.diya_library.pojo.DiyaGetPayment
import brinoria.diya_library.pojo.DiyaOtpCheck
import brinoria.diya_library.rectrofit.DiyaAPIInterface
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DiyaActivityPlaceOrder : AppCompatActivity(), CardProcessTransactionListener {

    private var gson: Gson? = null
    lateinit var layout_cod_charge: RelativeLayout
    lateinit var layout_radio1: LinearLayout
    lateinit var layout_radio2: LinearLayout
    private var paytmSDK: PaytmSDK? = null
    var CALLBACK_URL = ""
    val hashMap = HashMap<String, Any>()

    // Gathers the saved user, payment and order data into request parameters, sends them to the
    // payment server and starts the UPI payment flow from the server's reply.
    fun getNewPaymentDetails(context: Context) {

        val diyaSharedPreference = DiyaSharedPreference()
        val gson = Gson()
        val key = "ARRAY_USER_DETAILS"
        val value = diyaSharedPreference.getString(context, key)
        var user_details_array = ArrayList<DiyaOtpCheck.UserDtail>()
        // Only the first stored user entry is read below, so this saved list must hold at least
        // one entry or indexing [0] throws.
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
        // The three lists are built in step, so position n in each refers to the same cart item;
        // for ids 5 and 9 with quantities 2 and 1 this gives "5,9" and "2,1". An empty cart leaves
        // all three empty.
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
        // Prefixing with "" turns a null field into the text "null" rather than failing.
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

        // These three reads use the activity as context rather than the passed-in one, and the
        // stored values must be non-null for trim().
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
                    // The activity serves as both context and transaction listener, since it
                    // implements CardProcessTransactionListener.
                    val builder = PaytmSDK.Builder(
                        instance,
                        hashMap["upi_mid"].toString(),
                        hashMap["upi_order_id"].toString(),
                        hashMap["upi_token"].toString(),
                        hashMap["upi_amount"].toString().toDouble(),
                        this@DiyaActivityPlaceOrder
                    )
                    // The server is chosen before build() so the built SDK instance targets
                    // production.
                    BasePaytmSDK.setServer(Server.PRODUCTION)
                    paytmSDK = builder.build()
                    NewPaymentDialog(this@DiyaActivityPlaceOrder, hashMap["upi_amount"].toString())
                } else {
                    UseMe.toast_center(context, UseString.RESPONSE_MSG)
                }
                // The progress dialog is dismissed on every path, so the caller must have shown it
                // before this request, or the !! throws.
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
}
