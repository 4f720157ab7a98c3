package brinoria.diya_library.pojo

/** A PhonePe payment opened for an order: its order id and the page to open. */
class DiyaPhonepe {
    var orderid: String? = null
    var url: String? = null
}
