package ui

/** One order answer of the store's payment page (paytm/pgRedirect_app.php). */
class PaymentOrderResponse {
    var token: String? = null
    var CALLBACK_URL: String? = null
    var mid: String? = null
    var ORDER_ID: String? = null
    var TXN_AMOUNT: String? = null
}
