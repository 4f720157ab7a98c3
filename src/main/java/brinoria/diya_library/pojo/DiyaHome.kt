package brinoria.diya_library.pojo

import com.google.gson.annotations.SerializedName

/** The shop's home page: slider, categories, the user's details, cart and wishlist counts and the contact line. */
class DiyaHome {
    var slidar: ArrayList<Slidar> = ArrayList()
    var category: ArrayList<Category> = ArrayList()
    var userDetails: ArrayList<UserDetail> = ArrayList()
    var cartWishlist: ArrayList<DiyaCartWishlist> = ArrayList()
    var otherDetails: ArrayList<OtherDetail> = ArrayList()

    class Slidar {
        var status: String = ""
        var link: String? = null
        var imageUrl: String? = null
    }

    class Category {
        var id: String = ""
        var category: String = ""
    }

    /** Stored as ARRAY_USER_DETAILS and read back as DiyaOtpCheck.UserDtail, so it carries the same fields. */
    class UserDetail {
        var id: String? = null
        var user_id: String? = null
        var name: String? = null
        var email: String? = null
        var mobile: String? = null
        var loginMobile: String? = null
        var door_number: String? = null
        var street: String? = null
        var address: String? = null
        var town_city: String? = null
        var district: String? = null
        var state_id: String? = null
        var state_name: String? = null
        var pincode: String? = null
        @SerializedName("user_status")
        var userStatus: String = ""
    }

    class OtherDetail {
        var contact: String = ""
    }
}
