/*
 * On an accepted status, the note text goes into the filtered profile at position and the filter
 * adapter is refreshed. Then each matched-profile entry whose non-null id equals that profile's id
 * gets the favourite flag "1" and the same note, and the matched adapter is refreshed for each
 * match. The dialog is dismissed only after both lists are updated. Other statuses show a toast
 * built from the adapter's companion context.
 */
package brinoria.matrimony_lib.adapter;

import android.app.Dialog;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import brinoria.matrimony_lib.Activity.Mat_Match_List_New;
import brinoria.matrimony_lib.Fragments.Mat_Filter_profile;
import brinoria.matrimony_lib.Fragments.Mat_Matched_profile;
import brinoria.matrimony_lib.Interface.CustomCallback;
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify;
import brinoria.matrimony_lib.R;
import lm.ToastHelper;

/**
 * Saves a favourite note. Only a "success" or "already fav" status stores it; any other status leaves the
 * dialog open so the note can be sent again.
 */
public final class Mat_Filter_Adapter$MovieHolder$bindData$1$2$2$2 implements CustomCallback {
    final Dialog confirm;
    /**
     * The editor text is read when the reply arrives, not when the request was sent, so the stored
     * note is whatever the field holds at that moment.
     */
    final TextInputEditText gen;
    final int position;

    public Mat_Filter_Adapter$MovieHolder$bindData$1$2$2$2(int position, TextInputEditText textInputEditText, Dialog dialog) {
        this.position = position;
        this.gen = textInputEditText;
        this.confirm = dialog;
    }

    @Override
    public void onSucess(List<Mat_Delete_Report_Verify> value) {
        int i;
        if (Intrinsics.areEqual(value.get(0).getStatus(), "success") || Intrinsics.areEqual(value.get(0).getStatus(), "already fav")) {
            Mat_Match_List_New.get_filter_profiles.get(position).setFavNotes(String.valueOf(gen.getText()));
            Mat_Filter_profile.Companion.getAdapter().notifyDataChanged();
            i = 0;
            int size = Mat_Matched_profile.Companion.getGet_match_profiles().size();
            while (i < size) {
                // The loop compares ids against the filtered profile at position, so position must
                // still point to the same profile when the reply arrives.
                if (Mat_Matched_profile.Companion.getGet_match_profiles().get(i).getId() == null || !Intrinsics.areEqual(Mat_Matched_profile.Companion.getGet_match_profiles().get(i).getId(), Mat_Match_List_New.get_filter_profiles.get(position).getId())) {
                } else {
                    Mat_Matched_profile.Companion.getGet_match_profiles().get(i).setIsfavorite("1");
                    Mat_Matched_profile.Companion.getGet_match_profiles().get(i).setFavNotes(String.valueOf(gen.getText()));
                    Mat_Matched_profile.Companion.getAdapter().notifyDataChanged();
                }
                i++;
            }
            // This is the only place the dialog is closed. On a failed status it stays open with
            // the typed note still in place.
            confirm.dismiss();
        } else {
            ToastHelper.makeResToast(R.string.some_think, Mat_Filter_Adapter.Companion.getContext()).show();
        }
    }
}
