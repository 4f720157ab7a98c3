/*
 * Holds one JSON record that Gson fills or writes through the @SerializedName keys on its fields,
 * plus a local input string that has no key. Every field has a plain getter and setter that store
 * and return the reference as given, with no checks, so parsing, bounds and defaults are left to
 * callers. Numeric-looking values such as max, min and input_length stay strings; only position is
 * typed as a number.
 */
package com.brinoria.homam_services.model;

import com.google.gson.annotations.SerializedName;

public final class Homam_Add_AddressDetail {
    @SerializedName("field_id")
    private String fieldId;

    @SerializedName("field_name")
    private String fieldName;

    @SerializedName("field_type")
    private String fieldType;

    @SerializedName("input_length")
    private String inputLength;

    @SerializedName("input_number")
    private String inputNumber;

    @SerializedName("input_value")
    private String inputValue;

    /**
     * Gson binds this field by the annotation key, not by the isRequired()/setRequired() accessor
     * names, so renaming those accessors does not change the JSON.
     */
    @SerializedName("is_required")
    private String isRequired;

    /**
     * Kept as text: a caller comparing a value against max or min must parse both and handle null
     * or non-numeric text itself.
     */
    @SerializedName("max")
    private String max;

    @SerializedName("min")
    private String min;

    @SerializedName("name_value")
    private String nameValue;

    /**
     * Typed as Integer, so Gson accepts a JSON number or a quoted whole number such as "3". A
     * value such as 2.5 or "a" makes the whole parse fail. An absent key leaves null, and unboxing
     * null throws.
     */
    @SerializedName("position")
    private Integer position;

    @SerializedName("send_name")
    private String sendName;

    @SerializedName("sid")
    private String sid;

    @SerializedName("status")
    private String status;

    @SerializedName("user_change")
    private String userChange;

    /**
     * This field has no annotation, so with Gson's default naming it maps to the key "input". The
     * empty-string start survives only when that key is absent, because a JSON null overwrites it.
     */
    private String input = "";

    public Homam_Add_AddressDetail() {
    }

    public final String getFieldId() {
        return this.fieldId;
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

    public final String getInputLength() {
        return this.inputLength;
    }

    public final String getInputNumber() {
        return this.inputNumber;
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

    public final String getNameValue() {
        return this.nameValue;
    }

    public final Integer getPosition() {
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

    public final String getUserChange() {
        return this.userChange;
    }

    public final String isRequired() {
        return this.isRequired;
    }

    public final void setFieldId(String fieldId) {
        this.fieldId = fieldId;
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

    public final void setInputLength(String inputLength) {
        this.inputLength = inputLength;
    }

    public final void setInputNumber(String inputNumber) {
        this.inputNumber = inputNumber;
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

    public final void setNameValue(String nameValue) {
        this.nameValue = nameValue;
    }

    public final void setPosition(Integer position) {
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

    public final void setUserChange(String userChange) {
        this.userChange = userChange;
    }
}
