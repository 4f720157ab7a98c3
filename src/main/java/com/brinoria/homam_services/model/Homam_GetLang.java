/*
 * Holds one language entry as six strings bound by Gson through @SerializedName keys. It has plain
 * getters and setters, no defaults and no checks, so any absent key reads as null.
 */
package com.brinoria.homam_services.model;

import com.google.gson.annotations.SerializedName;

public final class Homam_GetLang {
    /**
     * A numeric JSON id is still accepted, because Gson reads a JSON number into a String field as
     * its text.
     */
    @SerializedName("id")
    private String id;

    /**
     * Stored as received; nothing here checks that it forms a usable image reference.
     */
    @SerializedName("lang_image")
    private String langImage;

    @SerializedName("language")
    private String language;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("msg")
    private String msg;

    @SerializedName("status")
    private String status;

    public Homam_GetLang() {
    }

    public final String getId() {
        return this.id;
    }

    public final String getLangImage() {
        return this.langImage;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLangImage(String langImage) {
        this.langImage = langImage;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
