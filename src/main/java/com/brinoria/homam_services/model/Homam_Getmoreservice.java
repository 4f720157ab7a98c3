/*
 * Holds a service-detail response: top-level lists of amount plans, headings and services, plus
 * status and msg strings, all filled by Gson from their JSON keys. The nested Amount class is used
 * twice, for the top-level amount list and for the amount list inside each Service. Heading,
 * Amount and Service each carry their own service_id string, and this class does no joining
 * between them. Every value is a String or a list, with null for any missing key.
 */
package com.brinoria.homam_services.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class Homam_Getmoreservice {
    /**
     * This top-level list is separate from each Service's own amount list; Gson fills each one
     * from the amount key at its own nesting level.
     */
    @SerializedName("amount")
    private List<Amount> amount;
    @SerializedName("heading")
    private List<Heading> heading;
    @SerializedName("service")
    private List<Service> service;
    @SerializedName("status")
    private String status;
    @SerializedName("msg")
    private String msg;

    /**
     * status and msg have getters but no setters, so after parsing they change only when Gson
     * fills them.
     */
    public final String getStatus() {
        return this.status;
    }

    public final String getMsg() {
        return this.msg;
    }

    /**
     * One plan entry with its id, amount, description and service id, all as strings; the amount
     * is text, so "500" must be parsed to 500 before summing or comparing.
     */
    public static final class Amount {
        @SerializedName("a_id")
        private String aId;
        @SerializedName("amount")
        private String amount;
        @SerializedName("description_plan")
        private String descriptionPlan;
        @SerializedName("service_id")
        private String serviceId;

        /**
         * No setter matches this getter, so an Amount's serviceId is set only by Gson from
         * service_id.
         */
        public final String getServiceId() {
            return this.serviceId;
        }

        public final String getAId() {
            return this.aId;
        }

        public final String getAmount() {
            return this.amount;
        }

        public final String getDescriptionPlan() {
            return this.descriptionPlan;
        }

        public final void setAId(String aId) {
            this.aId = aId;
        }

        public final void setAmount(String amount) {
            this.amount = amount;
        }

        public final void setDescriptionPlan(String descriptionPlan) {
            this.descriptionPlan = descriptionPlan;
        }
    }

    /**
     * Pairs a description heading and its description text with a service_id, all kept as the
     * strings received.
     */
    public static final class Heading {
        @SerializedName("description")
        private String description;
        @SerializedName("description_heading")
        private String descriptionHeading;
        @SerializedName("service_id")
        private String serviceId;

        public final String getDescription() {
            return this.description;
        }

        public final String getDescriptionHeading() {
            return this.descriptionHeading;
        }

        public final String getServiceId() {
            return this.serviceId;
        }

        public final void setDescription(String description) {
            this.description = description;
        }

        public final void setDescriptionHeading(String descriptionHeading) {
            this.descriptionHeading = descriptionHeading;
        }

        public final void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }
    }

    /**
     * One service record. Gson maps it by field, not by declaration order, so fields declared
     * after the first getters bind the same way as the rest. amount, area, location and media have
     * getters but no setters, so only Gson fills them.
     */
    public static final class Service {
        @SerializedName("banner_image")
        private String bannerImage;
        @SerializedName("area")
        private String area;
        @SerializedName("location")
        private String location;
        @SerializedName("media")
        private String media;
        /**
         * This per-service list uses the same Amount class as the top-level amount list, and its
         * entries come from the amount key inside the service object.
         */
        @SerializedName("amount")
        private List<Amount> amount;

        public final List<Amount> getAmount() {
            return this.amount;
        }

        public final String getArea() {
            return this.area;
        }

        public final String getLocation() {
            return this.location;
        }

        public final String getMedia() {
            return this.media;
        }
        /**
         * check and msg here belong to one service, read from inside the service object, apart
         * from the response-level msg.
         */
        @SerializedName("check")
        private String check;
        @SerializedName("description")
        private String description;
        @SerializedName("event_date")
        private String eventDate;
        @SerializedName("lang_title")
        private String langTitle;
        @SerializedName("language")
        private String language;
        @SerializedName("location_url")
        private String locationUrl;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("msg")
        private String msg;
        @SerializedName("place")
        private String place;
        @SerializedName("service_id")
        private String serviceId;
        @SerializedName("status")
        private String status;
        /**
         * The key is spelled tumbnail_image, as in Homam_Gethomam_videogallery.Video, and Gson
         * needs that exact spelling to fill it.
         */
        @SerializedName("tumbnail_image")
        private String tumbnailImage;

        public final String getBannerImage() {
            return this.bannerImage;
        }

        public final String getCheck() {
            return this.check;
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getEventDate() {
            return this.eventDate;
        }

        public final String getLangTitle() {
            return this.langTitle;
        }

        public final String getLanguage() {
            return this.language;
        }

        public final String getLocationUrl() {
            return this.locationUrl;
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

        public final String getServiceId() {
            return this.serviceId;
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

        public final void setDescription(String description) {
            this.description = description;
        }

        public final void setEventDate(String eventDate) {
            this.eventDate = eventDate;
        }

        public final void setLangTitle(String langTitle) {
            this.langTitle = langTitle;
        }

        public final void setLanguage(String language) {
            this.language = language;
        }

        public final void setLocationUrl(String locationUrl) {
            this.locationUrl = locationUrl;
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

        public final void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public final void setStatus(String status) {
            this.status = status;
        }

        public final void setTumbnailImage(String tumbnailImage) {
            this.tumbnailImage = tumbnailImage;
        }
    }

    /**
     * Returns the top-level amount list, not any service's; each service's plans come from
     * Service.getAmount.
     */
    public final List<Amount> getAmount() {
        return this.amount;
    }

    public final List<Heading> getHeading() {
        return this.heading;
    }

    public final List<Service> getService() {
        return this.service;
    }

    public final void setAmount(List<Amount> amount) {
        this.amount = amount;
    }

    public final void setHeading(List<Heading> heading) {
        this.heading = heading;
    }

    public final void setService(List<Service> service) {
        this.service = service;
    }
}
