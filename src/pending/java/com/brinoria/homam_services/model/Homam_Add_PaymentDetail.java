package com.brinoria.homam_services.model;

import wc.b_2;

/**
 * All five values, amount included, are Strings. Homam_GetUpiModel holds its amount as an Integer,
 * so copying between the two needs a conversion.
 */
public final class Homam_Add_PaymentDetail {
    @b_2("a_id")
    private String aId;

    @b_2("amount")
    private String amount;

    @b_2("CALLBACK_URL")
    private String callbackUrl;

    @b_2("description")
    private String description;

    @b_2("service")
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
