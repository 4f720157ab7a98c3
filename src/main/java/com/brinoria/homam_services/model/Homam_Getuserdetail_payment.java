/*
 * Models one element of the getuserdetails response, in which each element carries two JSON
 * arrays: user detail rows under "user details" and payment rows under "payment details". Gson
 * fills the outer object and both nested static classes field by field through the @SerializedName
 * keys. The accessors only return or replace the stored values. Values such as amount arrive as
 * strings, so any arithmetic needs parsing by the caller.
 */
package com.brinoria.homam_services.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class Homam_Getuserdetail_payment {
    
/**
 * The key contains a space, so only a JSON name of exactly "user details" fills this list; any
 * other spelling leaves it null rather than empty.
 */
@SerializedName("user details")
    private List<UserDetail> userDetails;
    
/**
 * The same exact-key rule applies here: the JSON name must be "payment details", space included.
 */
@SerializedName("payment details")
    private List<PaymentDetail> paymentDetails;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object.
     */
    public final List<PaymentDetail> getPaymentDetails() {
        return paymentDetails;
    }

    public final void setPaymentDetails(List<PaymentDetail> paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    public final List<UserDetail> getUserDetails() {
        return userDetails;
    }

    public final void setUserDetails(List<UserDetail> userDetails) {
        this.userDetails = userDetails;
    }

    /**
     * Static, so Gson and callers can create it without an instance of the enclosing class; each
     * object is one row of the payment details array.
     */
    public static final class PaymentDetail {
        
@SerializedName("a_id")
        private String aId;
        
@SerializedName("description")
        private String description;
        
/**
 * Mapped from the upper-case key CALLBACK_URL; Gson matches names case-sensitively, so a
 * lower-case key would leave this null.
 */
@SerializedName("CALLBACK_URL")
        private String callbackUrl;
        
@SerializedName("service")
        private String service;
        
/**
 * Typed as Object, so Gson keeps whatever JSON type arrives: a string stays a String, a number
 * becomes a Double by default, and null or a missing key gives null; callers must check the type
 * before casting.
 */
@SerializedName("payment id")
        private Object paymentId;
        
/**
 * Kept as the raw string, e.g. "501" or "501.00"; a caller that sums amounts must parse it and
 * handle blank or null values.
 */
@SerializedName("amount")
        private String amount;

        public final String getAId() {
            return aId;
        }

        public final void setAId(String aId) {
            this.aId = aId;
        }

        public final String getDescription() {
            return description;
        }

        public final void setDescription(String description) {
            this.description = description;
        }

        public final String getCallbackUrl() {
            return callbackUrl;
        }

        public final void setCallbackUrl(String callbackUrl) {
            this.callbackUrl = callbackUrl;
        }

        public final String getService() {
            return service;
        }

        public final void setService(String service) {
            this.service = service;
        }

        /**
         * Returns Object, so comparing it with a string id needs String.valueOf or a type check; a
         * numeric 12 from the server comes back as 12.0, and String.valueOf gives "12.0".
         */
        public final Object getPaymentId() {
            return paymentId;
        }

        public final void setPaymentId(Object paymentId) {
            this.paymentId = paymentId;
        }

        public final String getAmount() {
            return amount;
        }

        public final void setAmount(String amount) {
            this.amount = amount;
        }
    }

    /**
     * One row of the user details array, with profile, address and service fields all held as
     * strings; Gson reads a JSON number into these as its text, e.g. 600001 becomes "600001".
     */
    public static final class UserDetail {
        
@SerializedName("service_id")
        private String serviceId;
        
@SerializedName("post_id")
        private String postId;
        
@SerializedName("user_id")
        private String userId;
        
/**
 * phone and wa_mobile are separate keys, so either can be null while the other is set.
 */
@SerializedName("phone")
        private String phone;
        
@SerializedName("wa_mobile")
        private String waMobile;
        
@SerializedName("name")
        private String name;
        
@SerializedName("family_name")
        private String familyName;
        
@SerializedName("village")
        private String village;
        
@SerializedName("email")
        private String email;
        
/**
 * Held as a string, so a value such as "040001" keeps its leading zero.
 */
@SerializedName("pincode")
        private String pincode;
        
@SerializedName("wife_name")
        private String wifeName;
        
@SerializedName("gothram")
        private String gothram;
        
@SerializedName("mandal")
        private String mandal;
        
@SerializedName("raasi")
        private String raasi;
        
@SerializedName("nakshatra")
        private String nakshatra;
        
@SerializedName("door_no")
        private String doorNo;
        
@SerializedName("state")
        private String state;
        
@SerializedName("district")
        private String district;
        
@SerializedName("status")
        private String status;
        
@SerializedName("lang")
        private String lang;

        public final String getServiceId() {
            return serviceId;
        }

        public final void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public final String getPostId() {
            return postId;
        }

        public final void setPostId(String postId) {
            this.postId = postId;
        }

        public final String getUserId() {
            return userId;
        }

        public final void setUserId(String userId) {
            this.userId = userId;
        }

        public final String getPhone() {
            return phone;
        }

        public final void setPhone(String phone) {
            this.phone = phone;
        }

        public final String getWaMobile() {
            return waMobile;
        }

        public final void setWaMobile(String waMobile) {
            this.waMobile = waMobile;
        }

        public final String getName() {
            return name;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final String getFamilyName() {
            return familyName;
        }

        public final void setFamilyName(String familyName) {
            this.familyName = familyName;
        }

        public final String getVillage() {
            return village;
        }

        public final void setVillage(String village) {
            this.village = village;
        }

        public final String getEmail() {
            return email;
        }

        public final void setEmail(String email) {
            this.email = email;
        }

        public final String getPincode() {
            return pincode;
        }

        public final void setPincode(String pincode) {
            this.pincode = pincode;
        }

        public final String getWifeName() {
            return wifeName;
        }

        public final void setWifeName(String wifeName) {
            this.wifeName = wifeName;
        }

        public final String getGothram() {
            return gothram;
        }

        public final void setGothram(String gothram) {
            this.gothram = gothram;
        }

        public final String getMandal() {
            return mandal;
        }

        public final void setMandal(String mandal) {
            this.mandal = mandal;
        }

        public final String getRaasi() {
            return raasi;
        }

        public final void setRaasi(String raasi) {
            this.raasi = raasi;
        }

        public final String getNakshatra() {
            return nakshatra;
        }

        public final void setNakshatra(String nakshatra) {
            this.nakshatra = nakshatra;
        }

        public final String getDoorNo() {
            return doorNo;
        }

        public final void setDoorNo(String doorNo) {
            this.doorNo = doorNo;
        }

        public final String getState() {
            return state;
        }

        public final void setState(String state) {
            this.state = state;
        }

        public final String getDistrict() {
            return district;
        }

        public final void setDistrict(String district) {
            this.district = district;
        }

        public final String getStatus() {
            return status;
        }

        public final void setStatus(String status) {
            this.status = status;
        }

        public final String getLang() {
            return lang;
        }

        public final void setLang(String lang) {
            this.lang = lang;
        }
    }
}
