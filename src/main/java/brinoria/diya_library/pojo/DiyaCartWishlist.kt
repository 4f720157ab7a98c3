package brinoria.diya_library.pojo

/** The answer to a cart or wishlist change: its status and the new cart and wishlist counts. */
class DiyaCartWishlist {
    var status: String = ""
    var msg: String? = null
    var cartItem: String = "0"
    var wislistItem: String = "0"
    var count: String? = null
    var card_count: String = "0"
}
