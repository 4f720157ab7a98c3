package com.brinoria.homam_services.model;

import java.util.ArrayList;

import wc.b_2;

/**
 * This class uses the same annotated names as Homam_Get_AddDetails, except it has no payment
 * details, and its elements are different types.
 */
public final class Homam_Get_dynamicfield_list {
    @b_2("address_detail")
    private ArrayList<Homam_AddressDetail> addressDetail;
    @b_2("count")
    private ArrayList<Count> count;
    /**
     * family_details keeps its underscore in the field and accessor names, as in
     * getFamily_details, unlike the camel-case siblings.
     */
    @b_2("family_details")
    private ArrayList<Homam_Get_dynamicfield> family_details;
    @b_2("user_details")
    private ArrayList<Homam_User_dynamicfield> userDetails;

    /**
     * This has the same shape as Homam_Get_AddDetails.Add_Count, but the two are separate types
     * and not interchangeable.
     */
    public static final class Count {
        @b_2("max")
        private String max;
        @b_2("min")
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
