package brinoria.diya_library.pojo

import com.google.gson.annotations.SerializedName

/** A payment the server opened for an order: its id, amount, token and where the result goes. */
class DiyaGetPayment {
    @SerializedName("MID")
    var mID: String? = null
    @SerializedName("ORDERID")
    var oRDERID: String? = null
    @SerializedName("TXNAMOUNT")
    var tXNAMOUNT: String? = null
    var token: String? = null
    var CALLBACK_URL: String? = null
    var UPI_ID_TO: String? = null
}
