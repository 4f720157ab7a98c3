/*
 * Describes one form field delivered in JSON: its id, name, type, length, min and max, position,
 * send name, required flag and status, plus an input value. Gson fills the annotated fields from
 * their snake_case keys. Under Gson's default naming, input matches only a JSON key named exactly
 * input, and it can otherwise be set through setInput.
 */
package com.brinoria.homam_services.model;

import com.google.gson.annotations.SerializedName;

public final class Homam_Get_dynamicfield {
    @SerializedName("field_id")
    private String fieldId;
    /**
     * This is an Integer, not an int, so a missing or null field_length stays null, and unboxing
     * it without a check throws NullPointerException. Gson still reads a quoted number such as
     * "10" as 10.
     */
    @SerializedName("field_length")
    private Integer fieldLength;
    @SerializedName("field_name")
    private String fieldName;
    @SerializedName("field_type")
    private String fieldType;
    /**
     * input carries no @SerializedName annotation, unlike every other field in this class.
     */
    private String input;
    @SerializedName("is_required")
    private String isRequired;
    /**
     * max and min are strings, unlike the Integer field_length, so comparing them with a length
     * needs parsing first.
     */
    @SerializedName("max")
    private String max;
    @SerializedName("min")
    private String min;
    @SerializedName("position")
    private String position;
    @SerializedName("send_name")
    private String sendName;
    @SerializedName("sid")
    private String sid;
    @SerializedName("status")
    private String status;

    public final String getFieldId() {
        return this.fieldId;
    }

    public final Integer getFieldLength() {
        return this.fieldLength;
    }

    public final String getFieldName() {
        return this.fieldName;
    }

    public final String getFieldType() {
        return this.fieldType;
    }

    public final String getInput() {
        return this.input;
    }

    public final String getMax() {
        return this.max;
    }

    public final String getMin() {
        return this.min;
    }

    public final String getPosition() {
        return this.position;
    }

    public final String getSendName() {
        return this.sendName;
    }

    public final String getSid() {
        return this.sid;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * The isRequired and setRequired pair returns a String, not a boolean, so the flag holds
     * whatever text the JSON sent. Gson binds it through the field, not through these method
     * names.
     */
    public final String isRequired() {
        return this.isRequired;
    }

    public final void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public final void setFieldLength(Integer fieldLength) {
        this.fieldLength = fieldLength;
    }

    public final void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public final void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public final void setInput(String input) {
        this.input = input;
    }

    public final void setMax(String max) {
        this.max = max;
    }

    public final void setMin(String min) {
        this.min = min;
    }

    public final void setPosition(String position) {
        this.position = position;
    }

    public final void setRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    public final void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public final void setSid(String sid) {
        this.sid = sid;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
