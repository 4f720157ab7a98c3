/*
 * Removes a favourite for one row when the first reply item's status is "success". It resets the
 * heart icon and label, shows a toast, and clears the filtered profile's flag and note before
 * refreshing the filter adapter. Matched-profile entries with the same id get only their flag set
 * to "0". Their notes are left unchanged, unlike the filtered entry. Any other status shows an
 * error toast.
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

public final class Mat_Filter_Adapter$MovieHolder$bindData$5$2$1 implements CustomCallback {
    final Mat_Filter_Adapter.MovieHolder holder;
    final int position;

    public Mat_Filter_Adapter$MovieHolder$bindData$5$2$1(Mat_Filter_Adapter.MovieHolder movieHolder, int position) {
        this.holder = movieHolder;
        this.position = position;
    }

    @Override
    public void onSucess(List<Mat_Delete_Report_Verify> value) {
        if (Intrinsics.areEqual(value.get(0).getStatus(), "success")) {
            holder.getFavirates().setBackgroundResource(R.drawable.mat_ic_heart);
            holder.getTxt_favorite().setText(R.string.favorite);
            ToastHelper.makeResToastAlt(Mat_Filter_Adapter.Companion.getContext(), R.string.unfav_success).show();
            Mat_Match_List_New.get_filter_profiles.get(position).setIsfavorite("0");
            Mat_Match_List_New.get_filter_profiles.get(position).setFavNotes("");
            Mat_Filter_profile.Companion.getAdapter().notifyDataChanged();
            int i = 0;
            int size = Mat_Matched_profile.Companion.getGet_match_profiles().size();
            while (i < size) {
                // A null id in a matched entry never matches. Each matching entry triggers its own
                // refresh of the matched adapter.
                if (Mat_Matched_profile.Companion.getGet_match_profiles().get(i).getId() == null || !Intrinsics.areEqual(Mat_Matched_profile.Companion.getGet_match_profiles().get(i).getId(), Mat_Match_List_New.get_filter_profiles.get(position).getId())) {
                } else {
                    Mat_Matched_profile.Companion.getGet_match_profiles().get(i).setIsfavorite("0");
                    Mat_Matched_profile.Companion.getAdapter().notifyDataChanged();
                }
                i++;
            }
        } else {
            ToastHelper.makeResToast(R.string.some_think, Mat_Filter_Adapter.Companion.getContext()).show();
        }
        // The views are made clickable again after either branch, so the row can be tapped again.
        holder.getFavirates().setClickable(true);
        holder.getLine_favirotes().setClickable(true);
    }
}
