/*
 * Models a submit response holding a post id, a status text and a list of payment entries; each
 * entry carries only a callback value. Gson fills all of it through the @SerializedName keys.
 */
package com.brinoria.homam_services.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class Homam_GetSubmitStatus {
    /**
     * The key contains a space and must match "payment details" exactly. A missing key leaves the
     * list null, and Gson builds an ArrayList because that is the declared type.
     */
    @SerializedName("payment details")
    private ArrayList<GetPaymentDetail> paymentDetails;

    @SerializedName("post_id")
    private String postId;

    @SerializedName("status")
    private String status;

    public Homam_GetSubmitStatus() {
    }

    public final ArrayList<GetPaymentDetail> getPaymentDetails() {
        return this.paymentDetails;
    }

    public final String getPostId() {
        return this.postId;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setPaymentDetails(ArrayList<GetPaymentDetail> paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    public final void setPostId(String postId) {
        this.postId = postId;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public static final class GetPaymentDetail {
        @SerializedName("CALLBACK_URL")
        private String callbackUrl;

        public GetPaymentDetail() {
        }

        public final String getCallbackUrl() {
            return this.callbackUrl;
        }

        public final void setCallbackUrl(String callbackUrl) {
            this.callbackUrl = callbackUrl;
        }
    }
}
