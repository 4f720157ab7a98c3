/*
 * Holds one order reply as Kotlin properties plus four nested record types. Each of the four lists
 * is a nullable var that starts as an empty ArrayList. Each is paired with a read-only non-null
 * property that applies orEmpty(), so readers always get a list even after a list property is set
 * to null.
 */
package brinoria.diya_library.pojo

/** One order in full: its products, the delivery user, the payments and the tracking steps. */
class DiyaOrderDetails {
    var status: String = ""
    var orderId: String? = null
    var trackId: String? = null
    var invoice: String? = null
    var codCancel: String? = null
    /**
     * A nullable Double starting at 0.0, unlike the amounts in the nested classes, which are
     * strings.
     */
    var tAmt: Double? = 0.0
    var products: ArrayList<ProductDetail>? = ArrayList()
    var users: ArrayList<UserDetail>? = ArrayList()
    var payments: ArrayList<PaymentDetail>? = ArrayList()
    var tracks: ArrayList<TrackDetail>? = ArrayList()

    /**
     * The getter runs on every read, so it follows the current products value. A null products
     * gives an empty list; otherwise the same list object is returned.
     */
    val productDetails: List<ProductDetail> get() = products.orEmpty()
    val userDetails: List<UserDetail> get() = users.orEmpty()
    val paymentDetails: List<PaymentDetail> get() = payments.orEmpty()
    val trackDetails: List<TrackDetail> get() = tracks.orEmpty()

    class ProductDetail {
        var proId: String? = null
        var productName: String? = null
        var productImage: String? = null
        var productQty: String? = "0"
        var productAmt: String? = null
    }

    class UserDetail {
        var name: String? = null
        var mobileno: String? = null
        var address: String? = null
        var pincode: String? = null
        var type: String? = null
        var paymentType: String? = null
    }

    class PaymentDetail {
        var paidTotalamt: String? = "0"
        var paymentType: String? = null
    }

    /**
     * title and trackUrl are non-null Strings defaulting to "", while the other track fields may
     * be null. isDispatch starts at "0".
     */
    class TrackDetail {
        var status: String? = null
        var title: String = ""
        var orderDateTime: String? = null
        var isDispatch: String? = "0"
        var trackUrl: String = ""
    }
}
