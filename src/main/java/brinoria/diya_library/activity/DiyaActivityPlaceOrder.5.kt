package brinoria.diya_library.activity

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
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

    private var CALLBACK_URL = ""
    private var gson = Gson()

    /**
     * Reads the saved user, totals and cart lines from shared preferences and requests payment
     * details. If an order id comes back, it starts the UPI payment through upi_package.
     */
    fun getPaymentDetails(context: Context?, upi_package: String) {
        val dialog: Dialog? = UseMe.mProgress(context!!, "Loading...", false)
        dialog!!.show()

        val diyaSharedPreference = DiyaSharedPreference()
        val gson = Gson()

        // Each saved value must be a JSON list. The code then reads index 0 of the user list and
        // the pay-details list, so each needs at least one entry.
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

        var pro_id = ""
        var card_id = ""
        var qty = ""
        // Builds three comma-joined strings in list order, so position n in pro_id, card_id and
        // qty belongs to the same cart line. For example, ids 5 and 9 give "5,9". An empty list
        // leaves all three as "".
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
        // The "[]" keys each carry one joined string rather than repeated values.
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
        // trim with it <= ' ' strips leading and trailing spaces and control characters.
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
                        // These are stored before upi_initial, so they are already set when the
                        // payment flow begins.
                        setCALLBACK_URL(response.body()!![0]!!.CALLBACK_URL!!)
                        setTXNAMOUNT(response.body()!![0]!!.tXNAMOUNT.toString() + "")
                        setORDER_ID(response.body()!![0]!!.oRDERID.toString() + "")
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
                // This runs for both a null and a non-null body, so the shared progress dialog
                // always closes after a response.
                UseMe.getMProgress()!!.dismiss()
            }

            override fun onFailure(
                call: Call<List<DiyaGetPayment?>?>,
                t: Throwable
            ) {
                // On failure, the user sees the same message as for a null body, and the dialog is
                // closed.
                call.cancel()
                println("== diya response error : " + t.message)
                UseMe.toast_center(context, UseString.RESPONSE_MSG)
                UseMe.getMProgress()!!.dismiss()
            }
        })
    }
}
