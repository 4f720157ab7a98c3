package brinoria.matrimony_lib.Fragments;

import android.content.DialogInterface;

import app.delegate.Util;
import brinoria.matrimony_lib.Activity.Mat_Match_List_New;

/**
 * "No" of the phone-number request that the Match screen's payment check can ask for
 * (MatchFullViewDeleteAccountCallback): nothing is sent, and the dialog closes by itself. Its "Yes"
 * (MatchFullViewDialogButtonHandler's default) sends the interest request, answered as the screen's own.
 */
public final class Mat_Match_full_view_fragment$delete_account$1 {

    public static void onCancelClicked(DialogInterface dialog, int which) {
    }

    public static void onDialogClick(Mat_Match_full_view_fragment fragment, DialogInterface dialog, int which) {
        Mat_Match_List_New.fav_interest(fragment.requireContext(), "request", "rid",
                Util.stringOf(Mat_Matched_profile.get_match_profiles.get(fragment.getPos()).getId()), "", new InterestCallback(fragment));
    }
}
