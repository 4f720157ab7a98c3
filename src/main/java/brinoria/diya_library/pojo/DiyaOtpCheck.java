/*
 * Holds an OTP-check reply: a status string and a list of nested UserDtail records with a user's
 * contact and address fields. UserDtail has the same field names as DiyaHome.UserDetail. The one
 * difference is user_status, which the home record reaches through an annotation while this class
 * names the field directly. Here no field carries an annotation, and none of the user fields has a
 * default.
 */
package brinoria.diya_library.pojo;

import java.util.ArrayList;

/** The answer to an OTP check: its status and the signed-in user's details. */
public class DiyaOtpCheck {
    /**
     * status defaults to "" and the list to an empty ArrayList, so a fresh instance gives an empty
     * string and an empty list rather than null.
     */
    private String status = "";
    private ArrayList<UserDtail> userDtails = new ArrayList<>();

    /**
     * Every field starts null, so a caller reading, say, pincode or user_status must allow for a
     * missing value. The home record differs here, since its user status starts as "".
     */
    public static class UserDtail {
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
        /**
         * Kept as state_id and state_name, whereas DiyaMyAddress reaches the same keys as stateId
         * and stateName through annotations.
         */
        private String state_id;
        private String state_name;
        private String pincode;
        /**
         * The underscore gives accessors named getUser_status and setUser_status. Code moving a
         * value between this class and the home record's getUserStatus must pair the two names by
         * hand.
         */
        private String user_status;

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

        public String getUser_status() {
            return user_status;
        }

        public void setUser_status(String user_status) {
            this.user_status = user_status;
        }
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes users changes this object.
     */
    public ArrayList<UserDtail> getUserDtails() {
        return userDtails;
    }

    /**
     * Stores the reference as passed, null included. That replaces the empty default, so
     * getUserDtails then returns null.
     */
    public void setUserDtails(ArrayList<UserDtail> userDtails) {
        this.userDtails = userDtails;
    }
}
