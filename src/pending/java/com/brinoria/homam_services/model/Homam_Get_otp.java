package com.brinoria.homam_services.model;

import wc.b_2;

public final class Homam_Get_otp {
    @b_2("is_check")
    private String isCheck;
    /**
     * otp is a boxed Integer that may be null. Unboxing it without a check throws
     * NullPointerException.
     */
    @b_2("otp")
    private Integer otp;
    @b_2("status")
    private String status;

    public final Integer getOtp() {
        return this.otp;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * isCheck is read through isCheck() and written through setCheck, and it holds a String.
     */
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
