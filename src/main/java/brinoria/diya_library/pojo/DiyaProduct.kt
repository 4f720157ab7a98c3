package brinoria.diya_library.pojo

/** One product of a list (category, search or wishlist), with whether it is in the cart and in the wishlist. */
class DiyaProduct {
    var status: String = ""
    var id: String = ""
    var card_id: String = ""
    var title: String = ""
    var discription: String = ""
    var image: String = ""
    var subtags: String = ""
    var weight: String = ""
    var qty: String = "1"
    var proAmt: String = "0"
    var discountAmt: String = "0"
    var discountPercentage: String = "0"
    var totalAmt: String = "0"
    var shippingAmt: String = "0"
    var shippingCharges: String = "0"
    var cart_list_in: String = "0"
    var wishlist_in: String = "0"
}
