/*
 * Parses a response holding status and is_check as strings and otp as an Integer. Because otp is
 * an Integer, Gson reads a quoted "0123" as 123 and the leading zero is lost, and a value beyond
 * int range makes parsing fail.
 */
package com.brinoria.homam_services.model;

import com.google.gson.annotations.SerializedName;

public final class Homam_Get_otp {
    @SerializedName("is_check")
    private String isCheck;
    @SerializedName("otp")
    private Integer otp;
    @SerializedName("status")
    private String status;

    public final Integer getOtp() {
        return this.otp;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String isCheck() {
        return this.isCheck;
    }

    public final void setCheck(String isCheck) {
        this.isCheck = isCheck;
    }

    public final void setOtp(Integer otp) {
        this.otp = otp;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
