package brinoria.diya_library.pojo

/** The answer to an OTP check: its status and the signed-in user's details. */
class DiyaOtpCheck {
    var status: String = ""
    var userDtails: ArrayList<UserDtail> = ArrayList()

    class UserDtail {
        var id: String? = null
        var user_id: String? = null
        var name: String? = null
        var email: String? = null
        var mobile: String? = null
        var loginMobile: String? = null
        var door_number: String? = null
        var street: String? = null
        var address: String? = null
        var town_city: String? = null
        var district: String? = null
        var state_id: String? = null
        var state_name: String? = null
        var pincode: String? = null
        var user_status: String? = null
    }
}
