/*
 * Maps the home reply into five lists of nested records: slides, categories, user details, cart
 * and wishlist counts reusing DiyaCartWishlist, and other details holding a contact string. Gson
 * reads it. Fields without @SerializedName take their key from the Gson instance's naming policy,
 * which by default is the field name itself, while userStatus is read from user_status. The class
 * only stores values, so every check on a value, such as an empty list or a missing link, falls to
 * the caller.
 */
package brinoria.diya_library.pojo;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/** The shop's home page: slider, categories, the user's details, cart and wishlist counts and the contact line. */
public class DiyaHome {
    /**
     * The five lists start empty because Gson uses the implicit no-argument constructor, so a
     * reply that lacks a key still yields an empty list. A key sent as JSON null, or a null given
     * to a setter, replaces the list with null.
     */
    private ArrayList<Slidar> slidar = new ArrayList<>();
    private ArrayList<Category> category = new ArrayList<>();
    private ArrayList<UserDetail> userDetails = new ArrayList<>();
    /**
     * Holds the same DiyaCartWishlist type that the cart and wishlist change replies use, so its
     * counts arrive as strings with "0" defaults.
     */
    private ArrayList<DiyaCartWishlist> cartWishlist = new ArrayList<>();
    private ArrayList<OtherDetail> otherDetails = new ArrayList<>();

    /**
     * Only status has a default. link and imageUrl read as null when the reply omits them, so both
     * need a null check before use.
     */
    public static class Slidar {
        private String status = "";
        private String link;
        private String imageUrl;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }

    /**
     * Both fields default to "", so a category whose keys are missing from the reply reads as an
     * empty id and name rather than null.
     */
    public static class Category {
        private String id = "";
        private String category = "";

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }
    }

    /** Stored as ARRAY_USER_DETAILS and read back as DiyaOtpCheck.UserDtail, so it carries the same fields. */
    public static class UserDetail {
        /**
         * Every field except userStatus has no default and reads as null when its key is absent,
         * just as in DiyaOtpCheck.UserDtail.
         */
        private String id;
        private String user_id;
        private String name;
        private String email;
        private String mobile;
        private String loginMobile;
        private String door_number;
        private String street;
        private String address;
        private String town_city;
        private String district;
        private String state_id;
        private String state_name;
        private String pincode;
        /**
         * The annotation reads the key user_status into userStatus. Its default of "" differs from
         * UserDtail's null, so copying between the two classes can turn an absent status from ""
         * into null or back.
         */
        @SerializedName("user_status")
        private String userStatus = "";

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getLoginMobile() {
            return loginMobile;
        }

        public void setLoginMobile(String loginMobile) {
            this.loginMobile = loginMobile;
        }

        public String getDoor_number() {
            return door_number;
        }

        public void setDoor_number(String door_number) {
            this.door_number = door_number;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getTown_city() {
            return town_city;
        }

        public void setTown_city(String town_city) {
            this.town_city = town_city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getState_id() {
            return state_id;
        }

        public void setState_id(String state_id) {
            this.state_id = state_id;
        }

        public String getState_name() {
            return state_name;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

        public String getPincode() {
            return pincode;
        }

        public void setPincode(String pincode) {
            this.pincode = pincode;
        }

        public String getUserStatus() {
            return userStatus;
        }

        public void setUserStatus(String userStatus) {
            this.userStatus = userStatus;
        }
    }

    /**
     * Carries only a contact string defaulting to "", so a reply without it reads as an empty
     * string rather than null.
     */
    public static class OtherDetail {
        private String contact = "";

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing it changes this object.
     * The other four getters behave the same way.
     */
    public ArrayList<Slidar> getSlidar() {
        return slidar;
    }

    /**
     * Keeps the given reference. Passing null makes getSlidar return null and drops the empty-list
     * default, and the same holds for the other four setters.
     */
    public void setSlidar(ArrayList<Slidar> slidar) {
        this.slidar = slidar;
    }

    public ArrayList<Category> getCategory() {
        return category;
    }

    public void setCategory(ArrayList<Category> category) {
        this.category = category;
    }

    public ArrayList<UserDetail> getUserDetails() {
        return userDetails;
    }

    public void setUserDetails(ArrayList<UserDetail> userDetails) {
        this.userDetails = userDetails;
    }

    public ArrayList<DiyaCartWishlist> getCartWishlist() {
        return cartWishlist;
    }

    public void setCartWishlist(ArrayList<DiyaCartWishlist> cartWishlist) {
        this.cartWishlist = cartWishlist;
    }

    public ArrayList<OtherDetail> getOtherDetails() {
        return otherDetails;
    }

    public void setOtherDetails(ArrayList<OtherDetail> otherDetails) {
        this.otherDetails = otherDetails;
    }
}
