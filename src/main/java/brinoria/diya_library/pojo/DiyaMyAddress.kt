package brinoria.diya_library.pojo

import com.google.gson.annotations.SerializedName

/** The user's delivery addresses. */
class DiyaMyAddress {
    var addressDetails: ArrayList<AddressDetail> = ArrayList()

    class AddressDetail {
        var status: String = ""
        var id: String = ""
        @SerializedName("user_id")
        var userId: String = ""
        @SerializedName("is_primary")
        var isPrimary: String = "0"
        var name: String? = null
        var email: String? = null
        var mobile: String? = null
        var loginMobile: String? = null
        var door_number: String? = null
        var street: String? = null
        var address: String? = null
        var town_city: String? = null
        var district: String? = null
        @SerializedName("state_id")
        var stateId: String? = null
        @SerializedName("state_name")
        var stateName: String? = null
        var pincode: String? = null
    }
}
