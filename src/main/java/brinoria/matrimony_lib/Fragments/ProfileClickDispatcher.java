/*
 * Sends a view click to a Mat_See_profile action chosen by a fixed index, passing the stored
 * profile and the clicked view along.
 */
package brinoria.matrimony_lib.Fragments;

import android.view.View;

public final class ProfileClickDispatcher implements View.OnClickListener {
    public final int index;
    public final Mat_See_profile profile;

    public ProfileClickDispatcher(Mat_See_profile profile, int index) {
        this.index = index;
        this.profile = profile;
    }
    @Override
    public void onClick(View v) {
        switch (index) {
            case 0: Mat_See_profile.retryLoad(profile, v); break;
            case 1: Mat_See_profile.openFilter(profile, v); break;
            // Any index other than 0 or 1, for example 5, opens the sort dialog.
            default: Mat_See_profile.showSortDialog(profile, v); break;
        }
    }
}
