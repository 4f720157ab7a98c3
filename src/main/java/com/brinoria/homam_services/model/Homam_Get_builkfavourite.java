/*
 * Receives the fav_id, msg and status strings from a JSON response through Gson, leaving any field
 * null when its key is missing; fav_id is kept as text, not as a number.
 */
package com.brinoria.homam_services.model;

import com.google.gson.annotations.SerializedName;

public final class Homam_Get_builkfavourite {
    @SerializedName("fav_id")
    private String favId;
    @SerializedName("msg")
    private String msg;
    @SerializedName("status")
    private String status;

    public final String getFavId() {
        return this.favId;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setFavId(String favId) {
        this.favId = favId;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
