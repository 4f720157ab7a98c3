package brinoria.diya_library.pojo

/** Which way of paying the shop offers now. */
class DiyaGetPaymentStatus {
    var status: String = ""
    var type: String? = null
}
