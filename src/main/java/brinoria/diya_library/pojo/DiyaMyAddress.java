/*
 * Maps an address-list reply into two lists that Gson reads: cart and wishlist counts as
 * DiyaCartWishlist records, and addresses as nested AddressDetail records. AddressDetail carries
 * the same address fields as DiyaHome.UserDetail, but it renames user_id, is_primary, state_id and
 * state_name to camelCase through @SerializedName. The JSON keys stay the same while the getters
 * differ, so code copying between the two shapes must pair these names by hand.
 */
package brinoria.diya_library.pojo;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/** The user's delivery addresses. */
public class DiyaMyAddress {
    /**
     * Both lists start empty, so a reply missing either key leaves an empty list. A JSON null, or
     * a null passed to a setter, replaces the list with null.
     */
    private ArrayList<DiyaCartWishlist> cartWishlist = new ArrayList<>();
    private ArrayList<AddressDetail> addressDetails = new ArrayList<>();

    public static class AddressDetail {
        /**
         * status, id and userId default to "", so they read as empty strings rather than null when
         * their keys are absent.
         */
        private String status = "";
        private String id = "";
        @SerializedName("user_id")
        private String userId = "";
        /**
         * Read from is_primary and kept as a string that defaults to "0" when the key is absent,
         * so callers compare it as text, not as a number or boolean.
         */
        @SerializedName("is_primary")
        private String isPrimary = "0";
        /**
         * The fields from name through district, plus pincode, have no default and read as null
         * when the reply omits them.
         */
        private String name;
        private String email;
        private String mobile;
        private String loginMobile;
        private String door_number;
        private String street;
        private String address;
        private String town_city;
        private String district;
        /**
         * Under Gson's default naming, these fields would be read from keys named stateId and
         * stateName. The annotations point them at state_id and state_name instead.
         */
        @SerializedName("state_id")
        private String stateId;
        @SerializedName("state_name")
        private String stateName;
        private String pincode;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getIsPrimary() {
            return isPrimary;
        }

        public void setIsPrimary(String isPrimary) {
            this.isPrimary = isPrimary;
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

        public String getStateId() {
            return stateId;
        }

        public void setStateId(String stateId) {
            this.stateId = stateId;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public String getPincode() {
            return pincode;
        }

        public void setPincode(String pincode) {
            this.pincode = pincode;
        }
    }

    /**
     * Returns the stored list, not a copy. Editing it, for example by reordering addresses,
     * changes this object directly.
     */
    public ArrayList<AddressDetail> getAddressDetails() {
        return addressDetails;
    }

    /**
     * Keeps the passed reference, so null here makes getAddressDetails return null instead of an
     * empty list.
     */
    public void setAddressDetails(ArrayList<AddressDetail> addressDetails) {
        this.addressDetails = addressDetails;
    }

    public ArrayList<DiyaCartWishlist> getCartWishlist() {
        return cartWishlist;
    }

    public void setCartWishlist(ArrayList<DiyaCartWishlist> cartWishlist) {
        this.cartWishlist = cartWishlist;
    }
}
