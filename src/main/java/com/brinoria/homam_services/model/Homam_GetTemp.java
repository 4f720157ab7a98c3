package com.brinoria.homam_services.model;

/**
 * One family-member entry of the booking forms: the field's key (the member's name label) and its
 * value.
 */
public final class Homam_GetTemp {
    private String key;
    private String value;

    public final String getKey() {
        return this.key;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
