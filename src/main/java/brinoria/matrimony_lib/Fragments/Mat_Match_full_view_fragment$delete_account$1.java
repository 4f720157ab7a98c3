package brinoria.matrimony_lib.Fragments;

import android.content.DialogInterface;

/**
 * "No" of the phone-number request that the Match screen's payment check can ask for
 * (MatchFullViewDeleteAccountCallback): nothing is sent, and the dialog closes by itself.
 */
public final class Mat_Match_full_view_fragment$delete_account$1 {

    public static void onCancelClicked(DialogInterface dialog, int which) {
    }
}
