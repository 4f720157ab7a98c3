/*
 * Models a response that Gson reads as one object holding three arrays, lang_mobile, service and
 * slider, each element becoming an instance of the matching nested class. Gson builds each list
 * from the declared List type, and the outer getters hand back those lists directly, so a caller
 * adding or removing entries changes this object's state. A key missing from the JSON leaves its
 * list null rather than empty, so each getter needs a null check before iteration. Every nested
 * value is a string, including amounts and dates, and passes through the accessors without parsing
 * or checks.
 */
package com.brinoria.homam_services.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class Homam_GetHome {
    /**
     * Expects a JSON array here. If the key holds an object or a string instead, Gson fails the
     * whole parse rather than skipping this field.
     */
    @SerializedName("lang_mobile")
    private List<LangMobile> langMobile;

    /**
     * A JSON null here sets the list to null, while an empty array gives an empty list.
     */
    @SerializedName("service")
    private List<Service> service;

    @SerializedName("slider")
    private List<Slider> slider;

    /**
     * Returns the stored list itself, not a copy, and returns null when the key was absent.
     */
    public final List<LangMobile> getLangMobile() {
        return this.langMobile;
    }

    public final List<Service> getService() {
        return this.service;
    }

    public final List<Slider> getSlider() {
        return this.slider;
    }

    /**
     * Stores the given list reference, so later changes to the caller's list show through this
     * object.
     */
    public final void setLangMobile(List<LangMobile> langMobile) {
        this.langMobile = langMobile;
    }

    public final void setService(List<Service> service) {
        this.service = service;
    }

    public final void setSlider(List<Slider> slider) {
        this.slider = slider;
    }

    /**
     * Element of the lang_mobile array: a mobile text and a status. Status starts as "", so a
     * missing status key reads as empty rather than null; a JSON null still overwrites it.
     */
    public static final class LangMobile {
        @SerializedName("mobile")
        private String mobile;

        @SerializedName("status")
        private String status = "";

        public LangMobile() {
        }

        public final String getMobile() {
            return this.mobile;
        }

        public final String getStatus() {
            return this.status;
        }

        public final void setMobile(String mobile) {
            this.mobile = mobile;
        }

        /**
         * Accepts null, which replaces the empty-string default.
         */
        public final void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * Element of the service array. All sixteen values are kept as strings exactly as received,
     * with no defaults, so any absent key reads as null.
     */
    public static final class Service {
        @SerializedName("banner_image")
        private String bannerImage;

        @SerializedName("check")
        private String check;

        /**
         * Dates arrive as text, and no format is enforced or parsed here.
         */
        @SerializedName("closed_date")
        private String closedDate;

        @SerializedName("homam_date")
        private String homamDate;

        @SerializedName("lang_title")
        private String langTitle;

        @SerializedName("language")
        private String language;

        @SerializedName("language_name")
        private String languageName;

        /**
         * Amounts are text, so comparing them needs parsing: as strings, "500" sorts after "1000".
         */
        @SerializedName("max_amount")
        private String maxAmount;

        @SerializedName("min_amount")
        private String minAmount;

        @SerializedName("mobile")
        private String mobile;

        @SerializedName("msg")
        private String msg;

        @SerializedName("place")
        private String place;

        /**
         * Distinct from the outer "service" key; this one is a single string inside each service
         * element.
         */
        @SerializedName("services")
        private String services;

        @SerializedName("sid")
        private String sid;

        @SerializedName("status")
        private String status;

        /**
         * The annotation text must match the JSON key exactly; Gson leaves the field null when the
         * spellings differ.
         */
        @SerializedName("tumbnail_image")
        private String tumbnailImage;

        /**
         * Public no-argument constructor that Gson calls for each service element. No field has an
         * initializer, so all fields start null.
         */
        public Service() {
        }

        public final String getBannerImage() {
            return this.bannerImage;
        }

        public final String getCheck() {
            return this.check;
        }

        public final String getClosedDate() {
            return this.closedDate;
        }

        public final String getHomamDate() {
            return this.homamDate;
        }

        public final String getLangTitle() {
            return this.langTitle;
        }

        public final String getLanguage() {
            return this.language;
        }

        public final String getLanguageName() {
            return this.languageName;
        }

        public final String getMaxAmount() {
            return this.maxAmount;
        }

        public final String getMinAmount() {
            return this.minAmount;
        }

        public final String getMobile() {
            return this.mobile;
        }

        public final String getMsg() {
            return this.msg;
        }

        public final String getPlace() {
            return this.place;
        }

        public final String getServices() {
            return this.services;
        }

        public final String getSid() {
            return this.sid;
        }

        public final String getStatus() {
            return this.status;
        }

        public final String getTumbnailImage() {
            return this.tumbnailImage;
        }

        public final void setBannerImage(String bannerImage) {
            this.bannerImage = bannerImage;
        }

        public final void setCheck(String check) {
            this.check = check;
        }

        public final void setClosedDate(String closedDate) {
            this.closedDate = closedDate;
        }

        public final void setHomamDate(String homamDate) {
            this.homamDate = homamDate;
        }

        public final void setLangTitle(String langTitle) {
            this.langTitle = langTitle;
        }

        public final void setLanguage(String language) {
            this.language = language;
        }

        public final void setLanguageName(String languageName) {
            this.languageName = languageName;
        }

        public final void setMaxAmount(String maxAmount) {
            this.maxAmount = maxAmount;
        }

        public final void setMinAmount(String minAmount) {
            this.minAmount = minAmount;
        }

        public final void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public final void setMsg(String msg) {
            this.msg = msg;
        }

        public final void setPlace(String place) {
            this.place = place;
        }

        public final void setServices(String services) {
            this.services = services;
        }

        public final void setSid(String sid) {
            this.sid = sid;
        }

        public final void setStatus(String status) {
            this.status = status;
        }

        public final void setTumbnailImage(String tumbnailImage) {
            this.tumbnailImage = tumbnailImage;
        }
    }

    /**
     * Element of the slider array. Its twelve values are all strings with no defaults, so absent
     * keys read as null.
     */
    public static final class Slider {
        @SerializedName("cby")
        private String cby;

        @SerializedName("cdate")
        private String cdate;

        @SerializedName("cip")
        private String cip;

        @SerializedName("click_image")
        private String clickImage;

        /**
         * Kept as a string even if the JSON sends a number, because Gson reads a numeric JSON
         * value into a String field as its text form.
         */
        @SerializedName("id")
        private String id;

        @SerializedName("language")
        private String language;

        @SerializedName("mby")
        private String mby;

        @SerializedName("mdate")
        private String mdate;

        @SerializedName("mip")
        private String mip;

        @SerializedName("msg")
        private String msg;

        @SerializedName("slider_image")
        private String sliderImage;

        @SerializedName("status")
        private String status;

        /**
         * Public no-argument constructor that Gson uses to create each slider element before
         * filling its fields.
         */
        public Slider() {
        }

        public final String getCby() {
            return this.cby;
        }

        public final String getCdate() {
            return this.cdate;
        }

        public final String getCip() {
            return this.cip;
        }

        public final String getClickImage() {
            return this.clickImage;
        }

        public final String getId() {
            return this.id;
        }

        public final String getLanguage() {
            return this.language;
        }

        public final String getMby() {
            return this.mby;
        }

        public final String getMdate() {
            return this.mdate;
        }

        public final String getMip() {
            return this.mip;
        }

        public final String getMsg() {
            return this.msg;
        }

        public final String getSliderImage() {
            return this.sliderImage;
        }

        public final String getStatus() {
            return this.status;
        }

        public final void setCby(String cby) {
            this.cby = cby;
        }

        public final void setCdate(String cdate) {
            this.cdate = cdate;
        }

        public final void setCip(String cip) {
            this.cip = cip;
        }

        public final void setClickImage(String clickImage) {
            this.clickImage = clickImage;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setLanguage(String language) {
            this.language = language;
        }

        public final void setMby(String mby) {
            this.mby = mby;
        }

        public final void setMdate(String mdate) {
            this.mdate = mdate;
        }

        public final void setMip(String mip) {
            this.mip = mip;
        }

        public final void setMsg(String msg) {
            this.msg = msg;
        }

        public final void setSliderImage(String sliderImage) {
            this.sliderImage = sliderImage;
        }

        public final void setStatus(String status) {
            this.status = status;
        }
    }
}
