package com.brinoria.homam_services.model;

import wc.b_2;

/**
 * All three values are Strings that stay null until set, so equality checks must allow for null.
 */
public final class Homam_Get_Checkfavourite {
    @b_2("check")
    private String check;
    @b_2("msg")
    private String msg;
    @b_2("status")
    private String status;

    public final String getCheck() {
        return this.check;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setCheck(String check) {
        this.check = check;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
