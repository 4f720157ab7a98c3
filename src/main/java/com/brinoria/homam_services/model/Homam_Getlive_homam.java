/*
 * Holds a response made of a title, a status and a list of LiveHomam records. Each record shares
 * its amount, language, id and service fields with Homam_Get_Customermodel, but reads its end date
 * from end_date rather than end_date_homam and adds title and video_url. The top-level status and
 * each record's videoUrl start as empty strings, so an absent key yields "" for them but null for
 * every other field. The list itself is null when its key is missing, so callers must check it
 * before iterating.
 */
package com.brinoria.homam_services.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class Homam_Getlive_homam {
    @SerializedName("list")
    private List<LiveHomam> list;
    @SerializedName("title")
    private String title;
    /**
     * The empty-string start holds only when Gson builds the object through its no-argument
     * constructor and the key is absent; a JSON null for status still sets the field to null.
     */
    @SerializedName("status")
    private String status = "";

    public static final class LiveHomam {
        @SerializedName("amount")
        private String amount;
        /**
         * This record reads end_date, while Homam_Get_Customermodel reads end_date_homam, so the
         * same JSON object does not fill the end date in both classes.
         */
        @SerializedName("end_date")
        private String endDate;
        @SerializedName("invoice_pdf")
        private String invoicePdf;
        @SerializedName("lang")
        private String lang;
        @SerializedName("lang_title")
        private String langTitle;
        @SerializedName("language_name")
        private String languageName;
        @SerializedName("name")
        private String name;
        @SerializedName("pay_id")
        private String payId;
        @SerializedName("post_id")
        private String postId;
        @SerializedName("s_amt")
        private String sAmt;
        @SerializedName("service_id")
        private String serviceId;
        @SerializedName("service_name")
        private String serviceName;
        /**
         * Each record keeps its own status, apart from the top-level status, and this one starts
         * as null rather than "".
         */
        @SerializedName("status")
        private String status;
        /**
         * The record's title is separate from the response-level title and is null when its key is
         * absent.
         */
        @SerializedName("title")
        private String title;
        @SerializedName("user_details")
        private String userDetails;
        @SerializedName("user_id")
        private String userId;
        /**
         * videoUrl starts as "", so getVideoUrl returns "" for a record with no video_url key, and
         * a caller that checks only for null will treat such a record as having a URL.
         */
        @SerializedName("video_url")
        private String videoUrl = "";
        @SerializedName("wa_mobile")
        private String waMobile;

        public final String getAmount() {
            return this.amount;
        }

        public final String getEndDate() {
            return this.endDate;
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

        public final String getTitle() {
            return this.title;
        }

        public final String getUserDetails() {
            return this.userDetails;
        }

        public final String getUserId() {
            return this.userId;
        }

        public final String getVideoUrl() {
            return this.videoUrl;
        }

        public final String getWaMobile() {
            return this.waMobile;
        }

        public final void setAmount(String amount) {
            this.amount = amount;
        }

        public final void setEndDate(String endDate) {
            this.endDate = endDate;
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

        public final void setTitle(String title) {
            this.title = title;
        }

        public final void setUserDetails(String userDetails) {
            this.userDetails = userDetails;
        }

        public final void setUserId(String userId) {
            this.userId = userId;
        }

        public final void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public final void setWaMobile(String waMobile) {
            this.waMobile = waMobile;
        }
    }

    /**
     * Returns the stored list reference itself, which is null when the response had no list key.
     */
    public final List<LiveHomam> getList() {
        return this.list;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setList(List<LiveHomam> list) {
        this.list = list;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
