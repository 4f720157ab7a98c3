/*
 * Fetches sort options and turns them into clickable rows inside the filter dialog. On a response,
 * each entry becomes a TextView in rateAsc whose view id is the entry's id, and then the dialog is
 * shown. Clicking a row goes to applySort. It closes the dialog, stores the id as the sort id on
 * Mat_Matched_profile.Companion and resets the adapter's paging state held there. It then reloads
 * the first profiles, or shows the offline panel when there is no network. On failure, a toast
 * appears instead of the dialog.
 */
package brinoria.matrimony_lib.Fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.datepicker.CursorResponseHelpers;

import java.util.List;

import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.Model.Mat_Get_Sortlist_Master;
import brinoria.matrimony_lib.R;

import dialogs.FilterDateDialog;

public final class Mat_Matched_profile$insilation$5$2 implements retrofit2.Callback<java.util.List<Mat_Get_Sortlist_Master>> {

    /**
     * The progress dialog is dismissed on both response and failure. The filter dialog is shown
     * only after a response.
     */
    final Mat_Matched_profile matchedProfile;
    final ProgressDialog progressDialog;
    final LinearLayout rateAsc;
    final FilterDateDialog filterDialog;

    public Mat_Matched_profile$insilation$5$2(
            ProgressDialog progressDialog,
            Mat_Matched_profile matchedProfile,
            LinearLayout rateAsc,
            FilterDateDialog filterDialog
    ) {
        this.progressDialog = progressDialog;
        this.matchedProfile = matchedProfile;
        this.rateAsc = rateAsc;
        this.filterDialog = filterDialog;
    }

    // Entry point for the click listener of each sort option
    public static void runSortClick(FilterDateDialog dialog,
                                    Mat_Matched_profile fragment,
                                    View v1) {

        applySort(dialog, fragment, v1);

    }

    // The clicked view's id is the chosen sort id; the list is reset and reloaded
    private static final void applySort(FilterDateDialog dialog,
                                        Mat_Matched_profile fragment,
                                        View v1) {

        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(v1, "v1");

        // The dialog is closed first, so it closes in both the online and the offline branch.
        dialog.dismiss();

        Mat_Matched_profile.Companion companion = Mat_Matched_profile.Companion;

        // onResponse set each row's view id from the option's server id, so that id is read back
        // here. For example, an option with id "3" sets sort id "3".
        companion.setSort_id(
                String.valueOf(v1.getId())
        );

        // Clears the shared paging state on the Companion before the list is refilled under the
        // new sort id.
        companion.setOthercasteArrySize(0);
        companion.getAdapter().setLoadMoreString("");
        companion.getAdapter().setMoreDataLoading(true);
        companion.getAdapter().setMoreDataAvailable(false);
        companion.getAdapter().notifyDataChanged();

        // Without a network no request is made. The no-data panel shows the offline text and icon
        // with a retry control, and the centre loader is hidden.
        if (Mat_Utils.INSTANCE.isNetworkAvailable(
                fragment.requireContext())) {

            Context ctx = fragment.requireContext();

            Intrinsics.checkNotNullExpressionValue(ctx,
                    "requireContext()");

            fragment.first_load_see_profile(ctx);

        } else {

            companion.getNo_data_found()
                    .setVisibility(View.VISIBLE);

            companion.getResend()
                    .setText(R.string.offline_msg);

            companion.getResend_img()
                    .setBackgroundResource(
                            R.drawable.mat_ic_no_internet);

            companion.getRetry()
                    .setVisibility(View.VISIBLE);

            companion.getCenter_avi()
                    .setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onResponse(
            retrofit2.Call call,
            retrofit2.Response response
    ) {

        List<Mat_Get_Sortlist_Master> masters =
                (List<Mat_Get_Sortlist_Master>) CursorResponseHelpers.responseBody(call, "call", response, "response");

        progressDialog.dismiss();

        // A null or empty body skips building rows, but the filter dialog is still shown below.
        if (masters != null && !masters.isEmpty()) {

            // Only the first entry's status is checked, and it decides for the whole list.
            if (Intrinsics.areEqual(
                    masters.get(0).getStatus(),
                    "success")) {

                int size = masters.size();

                for (int i = 0; i < size; i++) {

                    TextView tv = new TextView(matchedProfile.requireContext());

                    String id = masters.get(i).getId();
                    Intrinsics.checkNotNull(id);

                    // A null id fails checkNotNull and a non-numeric id makes parseInt throw.
                    // Either one ends the loop before the dialog is shown.
                    tv.setId(Integer.parseInt(id));

                    tv.setText(masters.get(i).getDisplay());

                    tv.setPadding(10, 30, 10, 30);
                    tv.setTextSize(15f);
                    tv.setMinHeight(50);

                    // Every row gets its own listener bound to the same dialog and fragment. The
                    // chosen option is recovered from the clicked view's id.
                    tv.setOnClickListener(
                            new ActionClickListener(filterDialog, matchedProfile, 8)
                    );

                    rateAsc.addView(tv);
                }
            }
        }

        // The dialog is shown after any response, so an error status or empty body opens it with
        // no new rows.
        filterDialog.show();
    }

    @Override
    public void onFailure(
            retrofit2.Call call,
            Throwable t
    ) {

        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");

        // On failure the filter dialog is not opened. Only a short error toast appears, and the
        // progress dialog closes.
        Toast.makeText(
                matchedProfile.requireContext(),
                R.string.some_think,
                Toast.LENGTH_SHORT
        ).show();

        progressDialog.dismiss();
    }
}
