package brinoria.diya_library.pojo

/** The answer to a send-OTP request. */
class DiyaOtp {
    var status: String = ""
    var mobile: String? = null
    var otp: String? = null
    var user_id: String? = null
}
