/*
 * Holds a parsed JSON response with lists of address, family, payment and user details, count
 * limits and the family entries already added, each bound to its key by Gson's @SerializedName.
 * Each list getter hands back the stored reference itself, so a change a caller makes to it is
 * seen by every later reader of this object.
 */
package com.brinoria.homam_services.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class Homam_Get_AddDetails {
    @SerializedName("address_detail")
    private ArrayList<Homam_Add_AddressDetail> addressDetail;
    @SerializedName("count")
    private ArrayList<Add_Count> count;
    @SerializedName("family_details")
    private ArrayList<Homam_Add_FamilyDetail> familyDetails;
    /**
     * The JSON key contains a space, so Gson fills this list only from a key spelled exactly
     * "payment details"; any other spelling leaves it null.
     */
    @SerializedName("payment details")
    private ArrayList<Homam_Add_PaymentDetail> paymentDetails;
    @SerializedName("user_details")
    private ArrayList<Homam_Add_UserDetail> userDetails;
    /** The family members already added to the booking, as name-label and value pairs. */
    @SerializedName("added_family_details")
    private ArrayList<Homam_GetTemp> addedFamilyDetails = new ArrayList<>();

    /**
     * Unlike the other lists, this one starts as an empty list. When Gson builds the object
     * through its no-argument constructor and the key is absent, the getter returns that empty
     * list rather than null, but an explicit JSON null still replaces it with null.
     */
    public final ArrayList<Homam_GetTemp> getAddedFamilyDetails() {
        return addedFamilyDetails;
    }

    /**
     * Keeps max and min as strings exactly as received, so callers needing numbers must parse
     * them; either one is null when its key is absent.
     */
    public static final class Add_Count {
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

    public final ArrayList<Homam_Add_AddressDetail> getAddressDetail() {
        return this.addressDetail;
    }

    public final ArrayList<Add_Count> getCount() {
        return this.count;
    }

    public final ArrayList<Homam_Add_FamilyDetail> getFamilyDetails() {
        return this.familyDetails;
    }

    public final ArrayList<Homam_Add_PaymentDetail> getPaymentDetails() {
        return this.paymentDetails;
    }

    public final ArrayList<Homam_Add_UserDetail> getUserDetails() {
        return this.userDetails;
    }

    public final void setAddressDetail(ArrayList<Homam_Add_AddressDetail> addressDetail) {
        this.addressDetail = addressDetail;
    }

    public final void setCount(ArrayList<Add_Count> count) {
        this.count = count;
    }

    public final void setFamilyDetails(ArrayList<Homam_Add_FamilyDetail> familyDetails) {
        this.familyDetails = familyDetails;
    }

    public final void setPaymentDetails(ArrayList<Homam_Add_PaymentDetail> paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    public final void setUserDetails(ArrayList<Homam_Add_UserDetail> userDetails) {
        this.userDetails = userDetails;
    }
}
