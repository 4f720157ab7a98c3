package brinoria.diya_library.pojo

/** The cart: its items, its totals and the payment ways offered for it. */
class DiyaCartList {
    var cartDetails: ArrayList<CartListDetail> = ArrayList()
    var itemDetails: ArrayList<ItemDetail> = ArrayList()
    var paymentDetails: ArrayList<PaymentDetail> = ArrayList()

    class CartListDetail {
        var status: String = ""
        var id: String = ""
        var cartId: String = ""
        var title: String? = null
        var image: String? = null
        var qty: String = "1"
        var proAmt: String = "0"
        var totalAmt: String = "0"
        var discountPercentage: String? = null
        var is_cod: String? = null
    }

    class ItemDetail {
        var totalCart: String = "0"
        var totalQty: String = "0"
        var proAmt: String = "0"
        var shippingChages: String = "0"
        var cod_shipping_amt: String = "0"
        var totalAmt: String = "0"
    }

    class PaymentDetail {
        var title: String? = null
        var des: String? = null
    }
}
