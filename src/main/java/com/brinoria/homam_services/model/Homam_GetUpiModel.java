/*
 * Holds twelve values that Gson binds through @SerializedName keys: ten strings, plus amount and
 * last_id as integers. Getters and setters pass values through unchanged, so callers must handle
 * nulls from absent keys and do any checks on the amount.
 */
package com.brinoria.homam_services.model;

import com.google.gson.annotations.SerializedName;

public final class Homam_GetUpiModel {
    @SerializedName("aid")
    private String aid;

    /**
     * Only whole numbers fit: a JSON amount such as 99.50 cannot be read into an Integer, so Gson
     * fails the whole parse, while 100 or "100" both read as 100.
     */
    @SerializedName("amount")
    private Integer amount;

    @SerializedName("lang")
    private String lang;

    /**
     * Also an Integer, so getLastId() returns null when the key is absent, and auto-unboxing that
     * value throws NullPointerException.
     */
    @SerializedName("last_id")
    private Integer lastId;

    @SerializedName("mid")
    private String mid;

    /**
     * The key is upper case and Gson matches keys case-sensitively, so a JSON key "order_id" would
     * leave this field null.
     */
    @SerializedName("ORDER_ID")
    private String orderId;

    @SerializedName("payment_sdk")
    private String paymentSdk;

    @SerializedName("payurls")
    private String payurls;

    @SerializedName("response_url")
    private String responseUrl;

    @SerializedName("service_id")
    private String serviceId;

    @SerializedName("token")
    private String token;

    @SerializedName("userid")
    private String userid;

    public Homam_GetUpiModel() {
    }

    public final String getAid() {
        return this.aid;
    }

    public final Integer getAmount() {
        return this.amount;
    }

    public final String getLang() {
        return this.lang;
    }

    public final Integer getLastId() {
        return this.lastId;
    }

    public final String getMid() {
        return this.mid;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getPaymentSdk() {
        return this.paymentSdk;
    }

    public final String getPayurls() {
        return this.payurls;
    }

    public final String getResponseUrl() {
        return this.responseUrl;
    }

    public final String getServiceId() {
        return this.serviceId;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getUserid() {
        return this.userid;
    }

    public final void setAid(String aid) {
        this.aid = aid;
    }

    /**
     * Takes an Integer, so null is accepted, and with Gson's default settings a null amount is
     * left out when the object is serialized.
     */
    public final void setAmount(Integer amount) {
        this.amount = amount;
    }

    public final void setLang(String lang) {
        this.lang = lang;
    }

    public final void setLastId(Integer lastId) {
        this.lastId = lastId;
    }

    public final void setMid(String mid) {
        this.mid = mid;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final void setPaymentSdk(String paymentSdk) {
        this.paymentSdk = paymentSdk;
    }

    public final void setPayurls(String payurls) {
        this.payurls = payurls;
    }

    public final void setResponseUrl(String responseUrl) {
        this.responseUrl = responseUrl;
    }

    public final void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final void setUserid(String userid) {
        this.userid = userid;
    }
}
