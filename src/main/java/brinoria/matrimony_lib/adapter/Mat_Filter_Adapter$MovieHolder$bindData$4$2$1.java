/*
 * Undoes a favourite for one row when the first reply item's status is "success". It resets the
 * row's heart icon and label and shows a toast. It then clears the favourite flag to "0" and
 * empties the note, first in the shared filter list at position and then in every matched-profile
 * entry with the same id. Both adapters are refreshed.
 */
package brinoria.matrimony_lib.adapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import brinoria.matrimony_lib.Activity.Mat_Match_List_New;
import brinoria.matrimony_lib.Fragments.Mat_Filter_profile;
import brinoria.matrimony_lib.Fragments.Mat_Matched_profile;
import brinoria.matrimony_lib.Interface.CustomCallback;
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify;
import brinoria.matrimony_lib.R;
import lm.ToastHelper;

public final class Mat_Filter_Adapter$MovieHolder$bindData$4$2$1 implements CustomCallback {
    /**
     * Supplies the row's heart view, label and row container. All three are changed in place, so
     * the holder must still be bound to this row.
     */
    final Mat_Filter_Adapter.MovieHolder holder;
    final int position;

    public Mat_Filter_Adapter$MovieHolder$bindData$4$2$1(Mat_Filter_Adapter.MovieHolder movieHolder, int position) {
        this.holder = movieHolder;
        this.position = position;
    }

    @Override
    public void onSucess(List<Mat_Delete_Report_Verify> value) {
        // Only the first reply item's status decides the branch, so an empty reply list cannot be
        // handled.
        if (Intrinsics.areEqual(value.get(0).getStatus(), "success")) {
            this.holder.getFavirates().setBackgroundResource(R.drawable.mat_ic_heart);
            this.holder.getTxt_favorite().setText(R.string.favorite);
            ToastHelper.makeResToastAlt(Mat_Filter_Adapter.Companion.getContext(), R.string.unfav_success).show();
            Mat_Match_List_New.get_filter_profiles.get(this.position).setIsfavorite("0");
            Mat_Match_List_New.get_filter_profiles.get(this.position).setFavNotes("");
            Mat_Filter_profile.Companion.getAdapter().notifyDataChanged();
            int i = 0;
            int size = Mat_Matched_profile.Companion.getGet_match_profiles().size();
            while (i < size) {
                // Entries with a null id never match. A non-null id equal to the filtered
                // profile's id gets both the flag and the note cleared.
                if (Mat_Matched_profile.Companion.getGet_match_profiles().get(i).getId() == null || !Intrinsics.areEqual(Mat_Matched_profile.Companion.getGet_match_profiles().get(i).getId(), Mat_Match_List_New.get_filter_profiles.get(this.position).getId())) {
                } else {
                    Mat_Matched_profile.Companion.getGet_match_profiles().get(i).setIsfavorite("0");
                    Mat_Matched_profile.Companion.getGet_match_profiles().get(i).setFavNotes("");
                    Mat_Matched_profile.Companion.getAdapter().notifyDataChanged();
                }
                i++;
            }
        } else {
            ToastHelper.makeResToast(R.string.some_think, Mat_Filter_Adapter.Companion.getContext()).show();
        }
        // The heart view and the row are made clickable again after either branch, so a failed
        // request can be retried.
        this.holder.getFavirates().setClickable(true);
        this.holder.getLine_favirotes().setClickable(true);
    }
}
