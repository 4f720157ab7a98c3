/*
 * Holds one record of a retry response: msg, payment_id and status, each kept as a string and
 * mapped by Gson from those JSON keys; getretryview in Homam_RetrofitApiInterFace returns a list
 * of these.
 */
package com.brinoria.homam_services.model;

import com.google.gson.annotations.SerializedName;

public final class Homam_Getretry_id {
    
@SerializedName("msg")
    private String msg;
    
@SerializedName("payment_id")
    private String paymentId;
    
@SerializedName("status")
    private String status;

    public final String getMsg() {
        return msg;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final String getPaymentId() {
        return paymentId;
    }

    public final void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
