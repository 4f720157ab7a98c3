package com.brinoria.homam_services.model;

import com.google.android.gms.internal.play_billing.x_2;
import com.brinoria.homam_services.search_dialog.core.Searchable;

import com.google.gson.annotations.SerializedName;

/**
 * Implements Searchable by returning stateName from getTitle, so a state with a null name reaches
 * x_2.j there rather than being skipped.
 */
public final class Homam_Getstate implements Searchable {

    @SerializedName("state_id")
    private String stateId;

    @SerializedName("state_name")
    private String stateName;

    @SerializedName("status")
    private String status;

    @Override
    public String getTitle() {
        String stateName = this.stateName;
        // Whatever x_2.j does, the value returned is always the field as read into the local
        // above, never a substitute.
        x_2.j(stateName);
        return stateName;
    }

    public final String getStateId() {
        return stateId;
    }

    public final void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public final String getStateName() {
        return stateName;
    }

    public final void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
