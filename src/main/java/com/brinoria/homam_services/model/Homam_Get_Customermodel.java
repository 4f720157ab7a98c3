/*
 * Holds one flat JSON record of twenty fields: amounts, dates, ids, language labels, a callback
 * URL, a transaction status and an invoice link, each bound to its JSON key by @SerializedName.
 * Every field is a String, so numbers and dates arrive as text and callers must parse them
 * themselves, and a missing key leaves the field null. The getters and setters are plain accessors
 * with no checks or conversion.
 */
package com.brinoria.homam_services.model;

import com.google.gson.annotations.SerializedName;

public final class Homam_Get_Customermodel {
    /**
     * amount and s_amt are separate keys, and nothing here relates one to the other, so each must
     * be read on its own.
     */
    @SerializedName("amount")
    private String amount;
    /**
     * Gson matches keys case-sensitively, so this field fills only from the upper-case key
     * CALLBACK_URL, just as txnStatus fills only from TXN_STATUS.
     */
    @SerializedName("CALLBACK_URL")
    private String callbackUrl;
    @SerializedName("end_date_homam")
    private String endDateHomam;
    @SerializedName("event_date")
    private String eventDate;
    @SerializedName("invoice_pdf")
    private String invoicePdf;
    @SerializedName("lang")
    private String lang;
    @SerializedName("lang_title")
    private String langTitle;
    @SerializedName("language_name")
    private String languageName;
    @SerializedName("msg")
    private String msg;
    @SerializedName("name")
    private String name;
    @SerializedName("pay_id")
    private String payId;
    @SerializedName("post_id")
    private String postId;
    /**
     * The Java name drops the underscore and the accessors are getSAmt and setSAmt. Gson reads and
     * writes the field directly rather than through accessors, so renaming the methods does not
     * change the JSON mapping.
     */
    @SerializedName("s_amt")
    private String sAmt;
    @SerializedName("service_id")
    private String serviceId;
    @SerializedName("service_name")
    private String serviceName;
    @SerializedName("status")
    private String status;
    @SerializedName("TXN_STATUS")
    private String txnStatus;
    /**
     * user_details is a single String here, while Homam_Get_AddDetails maps the same key to a
     * list, so a JSON array under this key cannot be read into this class.
     */
    @SerializedName("user_details")
    private String userDetails;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("wa_mobile")
    private String waMobile;

    public final String getAmount() {
        return this.amount;
    }

    public final String getCallbackUrl() {
        return this.callbackUrl;
    }

    public final String getEndDateHomam() {
        return this.endDateHomam;
    }

    public final String getEventDate() {
        return this.eventDate;
    }

    public final String getInvoicePdf() {
        return this.invoicePdf;
    }

    public final String getLang() {
        return this.lang;
    }

    public final String getLangTitle() {
        return this.langTitle;
    }

    public final String getLanguageName() {
        return this.languageName;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPayId() {
        return this.payId;
    }

    public final String getPostId() {
        return this.postId;
    }

    public final String getSAmt() {
        return this.sAmt;
    }

    public final String getServiceId() {
        return this.serviceId;
    }

    public final String getServiceName() {
        return this.serviceName;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTxnStatus() {
        return this.txnStatus;
    }

    public final String getUserDetails() {
        return this.userDetails;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getWaMobile() {
        return this.waMobile;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public final void setEndDateHomam(String endDateHomam) {
        this.endDateHomam = endDateHomam;
    }

    public final void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public final void setInvoicePdf(String invoicePdf) {
        this.invoicePdf = invoicePdf;
    }

    public final void setLang(String lang) {
        this.lang = lang;
    }

    public final void setLangTitle(String langTitle) {
        this.langTitle = langTitle;
    }

    public final void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPayId(String payId) {
        this.payId = payId;
    }

    public final void setPostId(String postId) {
        this.postId = postId;
    }

    public final void setSAmt(String sAmt) {
        this.sAmt = sAmt;
    }

    public final void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public final void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setTxnStatus(String txnStatus) {
        this.txnStatus = txnStatus;
    }

    public final void setUserDetails(String userDetails) {
        this.userDetails = userDetails;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setWaMobile(String waMobile) {
        this.waMobile = waMobile;
    }
}
