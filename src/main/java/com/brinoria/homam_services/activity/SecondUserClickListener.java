/*
 * Forwards a click to one of three static handlers on Homam_SecondUser_Details, picked by the
 * index fixed at construction, passing the stored screen and the clicked view. Index 0 calls
 * onFirstClick and 1 calls onSecondClick. Every other value, including negatives, calls
 * onThirdClick.
 */
package com.brinoria.homam_services.activity;

import android.view.View;

public final class SecondUserClickListener implements View.OnClickListener {
    public final Homam_SecondUser_Details secondUserDetails;
    public final int index;

    public SecondUserClickListener(Homam_SecondUser_Details secondUserDetails, int index) {
        this.index = index;
        this.secondUserDetails = secondUserDetails;
    }

    @Override
    public void onClick(View v) {
        int index = this.index;
        Homam_SecondUser_Details secondUserDetails = this.secondUserDetails;

        switch (index) {
            case 0:
                Homam_SecondUser_Details.onFirstClick(secondUserDetails, v);
                break;

            case 1:
                Homam_SecondUser_Details.onSecondClick(secondUserDetails, v);
                break;

            default:
                Homam_SecondUser_Details.onThirdClick(secondUserDetails, v);
                break;
        }
    }
}
