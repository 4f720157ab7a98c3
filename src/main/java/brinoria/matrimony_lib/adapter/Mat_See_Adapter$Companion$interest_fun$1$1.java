/*
 * Handles the reply to sending interest in a profile from the see-profile list. When the first
 * status is "success", it marks the star and label, flags the adapter's list entry as requested,
 * flags every entry with the same id in Mat_Matched_profile's list, and refreshes both adapters.
 * Any other status shows an error toast.
 */
package brinoria.matrimony_lib.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import brinoria.matrimony_lib.Activity.Mat_Match_List_New;
import brinoria.matrimony_lib.Fragments.Mat_See_profile;
import brinoria.matrimony_lib.Fragments.Mat_Matched_profile;
import brinoria.matrimony_lib.Interface.CustomCallback;
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify;
import brinoria.matrimony_lib.R;
import lm.ToastHelper;

public final class Mat_See_Adapter$Companion$interest_fun$1$1 implements CustomCallback {
    final Context context;

    final int position;
    final View txt;
    final View view;
    final View main;

    public Mat_See_Adapter$Companion$interest_fun$1$1(View view, View txt, Context context, int position, View main) {

        this.view = view;
        this.context = context;
        this.txt = txt;
        this.position = position;
        this.main = main;
    }

    @Override
    public void onSucess(List<Mat_Delete_Report_Verify> value) {
        int i;
        // The reply must hold at least one element, since only the first status is read.
        if (Intrinsics.areEqual(value.get(0).getStatus(), "success")) {
            view.setBackgroundResource(R.drawable.mat_ic_fav_star);
            ToastHelper.makeResToastAlt(context, R.string.add_success).show();
            ((TextView) txt).setText(context.getResources().getString(R.string.interest_sent));
            // position indexes the adapter's list, so that list must still hold this profile at
            // the same index when the reply arrives.
            Mat_See_Adapter.match_list.get(position).setIsrequest("1");
            Mat_See_profile.Companion.getAdapter().notifyDataChanged();
            i = 0;
            // Profiles are matched by id, so a null id never matches. Every matching entry is
            // flagged, and the matched adapter refreshes once per match.
            int size = Mat_Matched_profile.Companion.getGet_match_profiles().size();
            while (i < size) {
                if (Mat_Matched_profile.Companion.getGet_match_profiles().get(i).getId() == null || !Intrinsics.areEqual(Mat_Matched_profile.Companion.getGet_match_profiles().get(i).getId(), Mat_See_Adapter.match_list.get(position).getId())) {
                } else {
                    Mat_Matched_profile.Companion.getGet_match_profiles().get(i).setIsrequest("1");
                    Mat_Matched_profile.Companion.getAdapter().notifyDataChanged();
                }
                i++;
            }
        } else {
            ToastHelper.makeResToast(R.string.some_think, context).show();
        }
        // This runs on both branches, so the star and the card can be tapped again after an error
        // as well as after success.
        view.setClickable(true);
        main.setClickable(true);
    }
}
