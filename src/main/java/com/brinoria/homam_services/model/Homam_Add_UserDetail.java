/*
 * Holds one JSON record bound by Gson through @SerializedName keys, plus an unannotated input
 * string. The accessors store and return references unchanged. Its fields match
 * Homam_Add_FamilyDetail one for one, except that input has no initial value. As a result,
 * getInput() returns null until setInput is called or the JSON supplies an "input" key.
 */
package com.brinoria.homam_services.model;

import com.google.gson.annotations.SerializedName;

public final class Homam_Add_UserDetail {
    @SerializedName("field_id")
    private String fieldId;

    /**
     * Integer, so a non-integer JSON value fails the parse. An absent key leaves null, which
     * throws on unboxing.
     */
    @SerializedName("field_length")
    private Integer fieldLength;

    @SerializedName("field_name")
    private String fieldName;

    @SerializedName("field_type")
    private String fieldType;

    /**
     * This field has no annotation and no initializer, so it is null by default. Callers must
     * null-check it before calling String methods on it.
     */
    private String input;

    @SerializedName("input_value")
    private String inputValue;

    @SerializedName("is_required")
    private String isRequired;

    @SerializedName("max")
    private String max;

    @SerializedName("min")
    private String min;

    /**
     * Text, not a number, so parse it before ordering records. String comparison puts "10" before
     * "2".
     */
    @SerializedName("position")
    private String position;

    @SerializedName("send_name")
    private String sendName;

    @SerializedName("sid")
    private String sid;

    @SerializedName("status")
    private String status;

    public Homam_Add_UserDetail() {
    }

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

    public final String getInputValue() {
        return this.inputValue;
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
     * Returns the raw required flag as text. The accessor name does not affect the JSON key, which
     * comes from the field annotation.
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

    public final void setInputValue(String inputValue) {
        this.inputValue = inputValue;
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
