/*
 * Describes one server-defined form field, with its name, type, length limits, position, required
 * flag and the name used when it is sent. It also carries the user's typed value in input. Gson
 * fills the annotated fields from the response, while input is set by the client through setInput
 * and read back with getInput.
 */
package com.brinoria.homam_services.model;

import com.google.gson.annotations.SerializedName;

public final class Homam_User_dynamicfield {

    @SerializedName("status")
    private String status;

    @SerializedName("field_id")
    private String fieldId;

    @SerializedName("field_name")
    private String fieldName;

    @SerializedName("min")
    private String min;

    @SerializedName("max")
    private String max;

    @SerializedName("field_type")
    private String fieldType;

    /**
     * Integer rather than int, so a missing field_length stays null; unboxing it into an int
     * without a check throws NullPointerException.
     */
    @SerializedName("field_length")
    private Integer fieldLength;

    @SerializedName("position")
    private String position;

    /**
     * Kept as the raw string; the isRequired accessor returns that text, not a boolean, so callers
     * must compare it themselves.
     */
    @SerializedName("is_required")
    private String isRequired;

    @SerializedName("send_name")
    private String sendName;

    @SerializedName("sid")
    private String sid;

    /**
     * Starts as an empty string because Gson builds this class through its no-argument
     * constructor, so the initialiser runs; being unannotated, it still maps to an "input" key if
     * the JSON has one.
     */
    private String input = "";

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final String getFieldId() {
        return fieldId;
    }

    public final void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public final String getFieldName() {
        return fieldName;
    }

    public final void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public final String getMin() {
        return min;
    }

    public final void setMin(String min) {
        this.min = min;
    }

    public final String getMax() {
        return max;
    }

    public final void setMax(String max) {
        this.max = max;
    }

    public final String getFieldType() {
        return fieldType;
    }

    public final void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public final Integer getFieldLength() {
        return fieldLength;
    }

    public final void setFieldLength(Integer fieldLength) {
        this.fieldLength = fieldLength;
    }

    public final String getPosition() {
        return position;
    }

    public final void setPosition(String position) {
        this.position = position;
    }

    public final String isRequired() {
        return isRequired;
    }

    public final void setRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    public final String getSendName() {
        return sendName;
    }

    public final void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public final String getSid() {
        return sid;
    }

    public final void setSid(String sid) {
        this.sid = sid;
    }

    public final String getInput() {
        return input;
    }

    public final void setInput(String input) {
        this.input = input;
    }
}
