/*
 * Holds a gallery response with two lists: images, each with a URL, a service value and a status,
 * and service_spinner entries, each pairing a service value with a service name and a status. Gson
 * fills both lists from their keys, and each stays null when its key is absent; the getters return
 * those same list objects.
 */
package com.brinoria.homam_services.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class Homam_Gethomam_images {
    @SerializedName("images")
    private List<Image> images;
    /**
     * Each entry here is read from the key service, while the spinner entries in
     * Homam_Gethomam_videogallery use the key services, so the two spinner classes cannot be
     * swapped.
     */
    @SerializedName("service_spinner")
    private List<ImageServiceSpinner> serviceSpinner;

    public static final class Image {
        @SerializedName("image_url")
        private String imageUrl;
        /**
         * Nothing in this class joins Image.service to ImageServiceSpinner.service, so any
         * matching between the two lists is left to the caller.
         */
        @SerializedName("service")
        private String service;
        @SerializedName("status")
        private String status;

        public final String getImageUrl() {
            return this.imageUrl;
        }

        public final String getService() {
            return this.service;
        }

        public final String getStatus() {
            return this.status;
        }

        public final void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public final void setService(String service) {
            this.service = service;
        }

        public final void setStatus(String status) {
            this.status = status;
        }
    }

    public static final class ImageServiceSpinner {
        @SerializedName("service")
        private String service;
        @SerializedName("service_name")
        private String serviceName;
        @SerializedName("status")
        private String status;

        public final String getService() {
            return this.service;
        }

        public final String getServiceName() {
            return this.serviceName;
        }

        public final String getStatus() {
            return this.status;
        }

        public final void setService(String service) {
            this.service = service;
        }

        public final void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public final void setStatus(String status) {
            this.status = status;
        }
    }

    public final List<Image> getImages() {
        return this.images;
    }

    public final List<ImageServiceSpinner> getServiceSpinner() {
        return this.serviceSpinner;
    }

    public final void setImages(List<Image> images) {
        this.images = images;
    }

    public final void setServiceSpinner(List<ImageServiceSpinner> serviceSpinner) {
        this.serviceSpinner = serviceSpinner;
    }
}
