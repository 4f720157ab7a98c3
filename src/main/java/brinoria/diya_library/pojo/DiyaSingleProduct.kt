package brinoria.diya_library.pojo

/** One product's full details: prices, images, video, share link and whether it is in the cart and wishlist. */
class DiyaSingleProduct {
    var status: String = ""
    var id: String = ""
    var title: String = ""
    var discription: String = ""
    var image: String = ""
    var video_url: String = ""
    var deep_link: String = ""
    var proAmt: String = "0"
    var totalAmt: String = "0"
    var discountPercentage: String = "0"
    var wishlistIn: String = "0"
    var cartListIn: String = "0"
    var in_cart: Boolean = false
}
