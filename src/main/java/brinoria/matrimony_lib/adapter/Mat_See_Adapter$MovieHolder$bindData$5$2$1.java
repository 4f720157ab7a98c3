/*
 * Handles the server reply to an unfavourite request for the entry at $position of the see list.
 * On "success" it resets the holder's heart and label, shows the unfav_success toast, clears the
 * favourite flag and note in Mat_See_profile's list, and clears the flag on every
 * Mat_Matched_profile entry with the same id, notifying each list's adapter. Any other status
 * shows the generic some_think toast. In both cases the holder's heart and its row become
 * clickable again at the end.
 */
package brinoria.matrimony_lib.adapter;

import android.content.Context;
import android.graphics.Typeface;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import brinoria.matrimony_lib.Fragments.Mat_Matched_profile;
import brinoria.matrimony_lib.Fragments.Mat_See_profile;
import brinoria.matrimony_lib.Interface.CustomCallback;
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify;
import brinoria.matrimony_lib.Model.Mat_Get_Filter_Profiles;
import brinoria.matrimony_lib.Model.Mat_Get_Match_Profiles;
import brinoria.matrimony_lib.R;

import lm.ToastHelper;

public final class Mat_See_Adapter$MovieHolder$bindData$5$2$1 implements CustomCallback {
    final int $position;
    final Mat_See_Adapter.MovieHolder this$0;

    public Mat_See_Adapter$MovieHolder$bindData$5$2$1(Mat_See_Adapter.MovieHolder movieHolder, int i) {
        this.this$0 = movieHolder;
        this.$position = i;
    }

    @Override
    public void onSucess(List<Mat_Delete_Report_Verify> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        int i = 0;
        // Only the first reply entry is read, so an empty list fails here with an index error
        // before anything else runs.
        if (Intrinsics.areEqual(value.get(0).getStatus(), "success")) {
            this.this$0.getFavirates().setBackgroundResource(R.drawable.mat_ic_heart);
            this.this$0.getTxt_favorite().setText(R.string.favorite);
            Typeface typeface = ToastHelper.typeface;
            Context context = Mat_See_Adapter.context;
            // Intrinsics throws when the shared context was never set, so the throw null that
            // follows is not reached.
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            ToastHelper.makeResToastAlt(context, R.string.unfav_success).show();
            Mat_See_profile.Companion companion = Mat_See_profile.Companion;
            ((Mat_Get_Filter_Profiles) companion.getGet_see_profiles().get(this.$position)).setIsfavorite("0");
            ((Mat_Get_Filter_Profiles) companion.getGet_see_profiles().get(this.$position)).setFavNotes("");
            companion.getAdapter().notifyDataChanged();
            // The size is read once; the loop only changes entries and never adds or removes them,
            // so the count stays valid. Entries with a null id are skipped, and every matching
            // entry is updated, not just the first.
            int size = Mat_Matched_profile.Companion.getGet_match_profiles().size();
            while (i < size) {
                Mat_Matched_profile.Companion companion2 = Mat_Matched_profile.Companion;
                if (((Mat_Get_Match_Profiles) companion2.getGet_match_profiles().get(i)).getId() != null && Intrinsics.areEqual(((Mat_Get_Match_Profiles) companion2.getGet_match_profiles().get(i)).getId(), ((Mat_Get_Filter_Profiles) Mat_See_profile.Companion.getGet_see_profiles().get(this.$position)).getId())) {
                    ((Mat_Get_Match_Profiles) companion2.getGet_match_profiles().get(i)).setIsfavorite("0");
                    companion2.getAdapter().notifyDataChanged();
                }
                i++;
            }
        } else {
            Typeface typeface2 = ToastHelper.typeface;
            Context context2 = Mat_See_Adapter.context;
            if (context2 != null) {
                ToastHelper.makeResToast(R.string.some_think, context2).show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
        }
        this.this$0.getFavirates().setClickable(true);
        this.this$0.getLine_favirotes().setClickable(true);
    }
}
