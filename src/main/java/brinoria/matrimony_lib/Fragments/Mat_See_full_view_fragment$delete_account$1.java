package brinoria.matrimony_lib.Fragments;

import android.content.DialogInterface;

import app.delegate.Util;
import brinoria.matrimony_lib.Activity.Mat_Match_List_New;

/**
 * "Yes" of the phone-number request that the See screen's payment check can ask for
 * (SeeFullViewDialogButtonHandler's default): sends the interest request for the profile at pos.
 */
public final class Mat_See_full_view_fragment$delete_account$1 {

    public static void onDialogClick(Mat_See_full_view_fragment fragment, DialogInterface dialog, int which) {
        Mat_Match_List_New.fav_interest(fragment.requireContext(), "request", "rid",
                Util.stringOf(Mat_See_profile.get_see_profiles.get(fragment.getPos()).getId()), "", new DeleteAccountResultCallback(fragment));
    }
}
