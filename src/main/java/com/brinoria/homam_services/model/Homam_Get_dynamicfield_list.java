/*
 * Groups the lists of a form-definition response: address entries, count limits, family fields
 * described by Homam_Get_dynamicfield and user fields as Homam_User_dynamicfield, each filled by
 * Gson from its JSON key. The getters return the stored list references, so a missing key yields
 * null rather than an empty list.
 */
package com.brinoria.homam_services.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class Homam_Get_dynamicfield_list {
    @SerializedName("address_detail")
    private ArrayList<Homam_AddressDetail> addressDetail;
    @SerializedName("count")
    private ArrayList<Count> count;
    /**
     * The field keeps the JSON spelling family_details, which is why its accessors are named
     * getFamily_details and setFamily_details.
     */
    @SerializedName("family_details")
    private ArrayList<Homam_Get_dynamicfield> family_details;
    @SerializedName("user_details")
    private ArrayList<Homam_User_dynamicfield> userDetails;

    /**
     * Count has the same shape as Homam_Get_AddDetails.Add_Count: max and min stay as strings that
     * callers must parse.
     */
    public static final class Count {
        @SerializedName("max")
        private String max;
        @SerializedName("min")
        private String min;

        public final String getMax() {
            return this.max;
        }

        public final String getMin() {
            return this.min;
        }

        public final void setMax(String max) {
            this.max = max;
        }

        public final void setMin(String min) {
            this.min = min;
        }
    }

    public final ArrayList<Homam_AddressDetail> getAddressDetail() {
        return this.addressDetail;
    }

    public final ArrayList<Count> getCount() {
        return this.count;
    }

    public final ArrayList<Homam_Get_dynamicfield> getFamily_details() {
        return this.family_details;
    }

    public final ArrayList<Homam_User_dynamicfield> getUserDetails() {
        return this.userDetails;
    }

    public final void setAddressDetail(ArrayList<Homam_AddressDetail> addressDetail) {
        this.addressDetail = addressDetail;
    }

    public final void setCount(ArrayList<Count> count) {
        this.count = count;
    }

    public final void setFamily_details(ArrayList<Homam_Get_dynamicfield> family_details) {
        this.family_details = family_details;
    }

    public final void setUserDetails(ArrayList<Homam_User_dynamicfield> userDetails) {
        this.userDetails = userDetails;
    }
}
