/*
 * Holds a video gallery response with two lists: service_spinner entries, each with a service
 * name, a services value and a status, and video entries, each with a title, status, thumbnail
 * image and video URL. Gson fills both lists by key and leaves either one null when its key is
 * absent. The getters return those same list objects, so edits made through them change this
 * response.
 */
package com.brinoria.homam_services.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class Homam_Gethomam_videogallery {
    @SerializedName("service_spinner")
    private List<ServiceSpinner> serviceSpinner;
    @SerializedName("video")
    private List<Video> video;

    public static final class ServiceSpinner {
        @SerializedName("service_name")
        private String serviceName;
        /**
         * The key is services, plural, unlike the service key in
         * Homam_Gethomam_images.ImageServiceSpinner, and Gson needs that exact spelling to fill
         * this field.
         */
        @SerializedName("services")
        private String services;
        @SerializedName("status")
        private String status;

        public final String getServiceName() {
            return this.serviceName;
        }

        public final String getServices() {
            return this.services;
        }

        public final String getStatus() {
            return this.status;
        }

        public final void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public final void setServices(String services) {
            this.services = services;
        }

        public final void setStatus(String status) {
            this.status = status;
        }
    }

    public static final class Video {
        @SerializedName("lang_title")
        private String langTitle;
        @SerializedName("status")
        private String status;
        /**
         * The key is spelled tumbnail_image and Gson matches only that exact spelling; the
         * accessor names follow the same spelling.
         */
        @SerializedName("tumbnail_image")
        private String tumbnailImage;
        @SerializedName("video_url")
        private String videoUrl;

        public final String getLangTitle() {
            return this.langTitle;
        }

        public final String getStatus() {
            return this.status;
        }

        public final String getTumbnailImage() {
            return this.tumbnailImage;
        }

        public final String getVideoUrl() {
            return this.videoUrl;
        }

        public final void setLangTitle(String langTitle) {
            this.langTitle = langTitle;
        }

        public final void setStatus(String status) {
            this.status = status;
        }

        public final void setTumbnailImage(String tumbnailImage) {
            this.tumbnailImage = tumbnailImage;
        }

        public final void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }

    public final List<ServiceSpinner> getServiceSpinner() {
        return this.serviceSpinner;
    }

    public final List<Video> getVideo() {
        return this.video;
    }

    public final void setServiceSpinner(List<ServiceSpinner> serviceSpinner) {
        this.serviceSpinner = serviceSpinner;
    }

    public final void setVideo(List<Video> video) {
        this.video = video;
    }
}
