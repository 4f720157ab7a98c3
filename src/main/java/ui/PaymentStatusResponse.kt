package ui

/** The store's answer to action get_payment_type: status "success" and the payment type ("new" or other). */
class PaymentStatusResponse {
    var status: String? = null
    var type: String? = null
}
