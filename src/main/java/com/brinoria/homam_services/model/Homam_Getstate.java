package com.brinoria.homam_services.model;

import kotlin.jvm.internal.Intrinsics;
import com.brinoria.homam_services.search_dialog.core.Searchable;

import com.google.gson.annotations.SerializedName;

/**
 * Implements Searchable by returning stateName from getTitle, so a state with a null name reaches
 * Intrinsics.checkNotNull there rather than being skipped.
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
        // Whatever Intrinsics.checkNotNull does, the value returned is always the field as read into the local
        // above, never a substitute.
        Intrinsics.checkNotNull(stateName);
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
