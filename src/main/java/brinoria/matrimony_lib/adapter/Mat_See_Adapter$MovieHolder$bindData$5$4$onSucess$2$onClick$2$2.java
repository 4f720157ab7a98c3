/*
 * Handles the reply to saving a favourite note from the note dialog. When the status is accepted,
 * it stores the edit text's content as the note of the see-list entry at $position. It also marks
 * every matched-list entry with the same id as a favourite carrying that note, refreshes both
 * adapters, and closes the dialog.
 */
package brinoria.matrimony_lib.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import brinoria.matrimony_lib.Fragments.Mat_Matched_profile;
import brinoria.matrimony_lib.Fragments.Mat_See_profile;
import brinoria.matrimony_lib.Interface.CustomCallback;
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify;
import brinoria.matrimony_lib.Model.Mat_Get_Filter_Profiles;
import brinoria.matrimony_lib.Model.Mat_Get_Match_Profiles;
import brinoria.matrimony_lib.R;

import lm.ToastHelper;

public final class Mat_See_Adapter$MovieHolder$bindData$5$4$onSucess$2$onClick$2$2 implements CustomCallback {
    final Dialog $confirm;
    final TextInputEditText $gen;
    final int $position;

    /**
     * The edit text is read again when the reply arrives, not when the request was sent, so any
     * edits made while the request runs are the ones saved.
     */
    public Mat_See_Adapter$MovieHolder$bindData$5$4$onSucess$2$onClick$2$2(int i, TextInputEditText textInputEditText, Dialog dialog) {
        this.$position = i;
        this.$gen = textInputEditText;
        this.$confirm = dialog;
    }

    @Override
    public void onSucess(List<Mat_Delete_Report_Verify> value) {
        // The reply list must hold at least one entry, since only the status of entry 0 is read.
        Intrinsics.checkNotNullParameter(value, "value");
        int i = 0;
        // Only the status "success" or "already fav" counts as saved here. Anything else shows the generic
        // error and leaves the dialog open for another try.
        if (Intrinsics.areEqual(value.get(0).getStatus(), "success") || Intrinsics.areEqual(value.get(0).getStatus(), "already fav")) {
            Mat_See_profile.Companion companion = Mat_See_profile.Companion;
            ((Mat_Get_Filter_Profiles) companion.getGet_see_profiles().get(this.$position)).setFavNotes(String.valueOf(this.$gen.getText()));
            companion.getAdapter().notifyDataChanged();
            // The whole matched list is scanned. An entry with a null id is skipped, and each
            // entry whose id equals the see entry's id is updated, with its adapter notified once
            // per match.
            int size = Mat_Matched_profile.Companion.getGet_match_profiles().size();
            while (i < size) {
                Mat_Matched_profile.Companion companion2 = Mat_Matched_profile.Companion;
                if (((Mat_Get_Match_Profiles) companion2.getGet_match_profiles().get(i)).getId() != null && Intrinsics.areEqual(((Mat_Get_Match_Profiles) companion2.getGet_match_profiles().get(i)).getId(), ((Mat_Get_Filter_Profiles) Mat_See_profile.Companion.getGet_see_profiles().get(this.$position)).getId())) {
                    ((Mat_Get_Match_Profiles) companion2.getGet_match_profiles().get(i)).setIsfavorite("1");
                    ((Mat_Get_Match_Profiles) companion2.getGet_match_profiles().get(i)).setFavNotes(String.valueOf(this.$gen.getText()));
                    companion2.getAdapter().notifyDataChanged();
                }
                i++;
            }
            this.$confirm.dismiss();
            return;
        }
        // The generic some_think toast is the only feedback for a rejected or unknown status.
        Typeface typeface = ToastHelper.typeface;
        Context context = Mat_See_Adapter.context;
        if (context != null) {
            ToastHelper.makeResToast(R.string.some_think, context).show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
    }
}
