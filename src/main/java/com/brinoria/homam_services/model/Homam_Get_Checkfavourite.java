/*
 * Carries the check, msg and status strings of a JSON response as Gson fills them; each stays null
 * when its key is absent, and the setters only replace the stored value.
 */
package com.brinoria.homam_services.model;

import com.google.gson.annotations.SerializedName;

public final class Homam_Get_Checkfavourite {
    @SerializedName("check")
    private String check;
    @SerializedName("msg")
    private String msg;
    @SerializedName("status")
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
