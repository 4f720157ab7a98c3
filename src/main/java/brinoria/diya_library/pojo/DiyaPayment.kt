package brinoria.diya_library.pojo

/** A hosted payment page for an order and the address its result comes back to. */
class DiyaPayment {
    var v2_url: String = ""
    var cb_url: String? = null
}
