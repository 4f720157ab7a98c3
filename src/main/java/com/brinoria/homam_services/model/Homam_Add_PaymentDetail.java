/*
 * Carries the five string values of a payment record under their JSON keys for Gson, with plain
 * getters and setters and no checks or defaults.
 */
package com.brinoria.homam_services.model;

import com.google.gson.annotations.SerializedName;

public final class Homam_Add_PaymentDetail {
    /**
     * The Java accessors are getAId/setAId, while Gson reads and writes the key "a_id" named in
     * this annotation.
     */
    @SerializedName("a_id")
    private String aId;

    /**
     * Amount is text; nothing here checks that it is numeric.
     */
    @SerializedName("amount")
    private String amount;

    /**
     * The upper-case key must match the JSON exactly, because Gson matches keys case-sensitively.
     */
    @SerializedName("CALLBACK_URL")
    private String callbackUrl;

    @SerializedName("description")
    private String description;

    @SerializedName("service")
    private String service;

    public Homam_Add_PaymentDetail() {
    }

    public final String getAId() {
        return this.aId;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getCallbackUrl() {
        return this.callbackUrl;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getService() {
        return this.service;
    }

    public final void setAId(String aId) {
        this.aId = aId;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setService(String service) {
        this.service = service;
    }
}
