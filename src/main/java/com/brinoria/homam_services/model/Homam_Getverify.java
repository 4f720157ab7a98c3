/*
 * Maps one element of the get_verify response into a flat record: a status string plus the user's
 * id, name, contact, address, gothram, nakshatra and wife_name fields. Gson fills each field from
 * its @SerializedName key and leaves any key the server omits as null. The getters return the
 * stored values unchanged, and the setters overwrite them. Unlike the user details rows, it holds
 * no lists, so one object describes one user.
 */
package com.brinoria.homam_services.model;

import com.google.gson.annotations.SerializedName;

public final class Homam_Getverify {
    
/**
 * status is a string, so callers must compare it by text with equals rather than ==, against the
 * exact value the server sends.
 */
@SerializedName("status")
    private String status;
    
/**
 * user_id and user are separate keys; one being filled says nothing about the other.
 */
@SerializedName("user_id")
    private String userId;
    
@SerializedName("user")
    private String user;
    
@SerializedName("name")
    private String name;
    
@SerializedName("family_name")
    private String familyName;
    
@SerializedName("village")
    private String village;
    
/**
 * Kept as a string, so a ten-digit number sent unquoted is read as its text instead of overflowing
 * an int; 9876543210 exceeds Integer.MAX_VALUE.
 */
@SerializedName("phone")
    private String phone;
    
@SerializedName("wa_mobile")
    private String waMobile;
    
@SerializedName("email")
    private String email;
    
@SerializedName("gothram")
    private String gothram;
    
@SerializedName("post_id")
    private String postId;
    
/**
 * Postal values stay strings, so leading zeros and mixed formats survive unchanged.
 */
@SerializedName("pincode")
    private String pincode;
    
@SerializedName("district")
    private String district;
    
@SerializedName("state")
    private String state;
    
@SerializedName("door_no")
    private String doorNo;
    
@SerializedName("mandal")
    private String mandal;
    
@SerializedName("nakshatra")
    private String nakshatra;
    
@SerializedName("wife_name")
    private String wifeName;

    /**
     * Returns null when the response had no status key, so getStatus().equals(...) would throw;
     * put the literal first when comparing.
     */
    public final String getStatus() {
        return status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final String getUserId() {
        return userId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final String getUser() {
        return user;
    }

    public final void setUser(String user) {
        this.user = user;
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

    public final String getEmail() {
        return email;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final String getGothram() {
        return gothram;
    }

    public final void setGothram(String gothram) {
        this.gothram = gothram;
    }

    public final String getPostId() {
        return postId;
    }

    public final void setPostId(String postId) {
        this.postId = postId;
    }

    public final String getPincode() {
        return pincode;
    }

    public final void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public final String getDistrict() {
        return district;
    }

    public final void setDistrict(String district) {
        this.district = district;
    }

    public final String getState() {
        return state;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final String getDoorNo() {
        return doorNo;
    }

    public final void setDoorNo(String doorNo) {
        this.doorNo = doorNo;
    }

    public final String getMandal() {
        return mandal;
    }

    public final void setMandal(String mandal) {
        this.mandal = mandal;
    }

    public final String getNakshatra() {
        return nakshatra;
    }

    public final void setNakshatra(String nakshatra) {
        this.nakshatra = nakshatra;
    }

    public final String getWifeName() {
        return wifeName;
    }

    public final void setWifeName(String wifeName) {
        this.wifeName = wifeName;
    }
}
