/*
 * Handles the Retrofit reply that pages other-caste profiles into the see-profile list, reading
 * and writing the views and the list held on Mat_See_profile.Companion. The first profile's
 * acStatus steers the reply. 'active' together with status 'success' appends the whole batch and
 * keeps paging on, while the two not-verified states hide the list and show that profile's
 * message. Afterwards only the size of the shared list decides whether the list or the empty panel
 * is shown. The progress bar is hidden after both a response and a failure.
 */
package brinoria.matrimony_lib.Fragments;

import android.util.Log;
import android.view.View;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import util.HtmlUtil;
import brinoria.matrimony_lib.Model.Mat_Get_Filter_Profiles;
import brinoria.matrimony_lib.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Appends profiles from other castes to the see-profile list. */
public final class LoadMoreOtherCasteCallback implements Callback<List<Mat_Get_Filter_Profiles>> {
    @Override
    public void onFailure(Call<List<Mat_Get_Filter_Profiles>> call, Throwable t) {
        // A failed call hides only the progress bar; nothing is added to the list.
        Mat_See_profile.Companion.getProgressBar().setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Call<List<Mat_Get_Filter_Profiles>> call, Response<List<Mat_Get_Filter_Profiles>> response) {
        // Gson serializes a null body as the text "null", so logging works even when the body is
        // missing.
        Log.e("Response ---- others", new Gson().toJson(response.body()));
        // Stops the swipe layout's refreshing indicator before the body is examined.
        Mat_See_profile.Companion.getSwipe_layout().setRefreshing(false);
        // With a null body, every view change below is skipped except hiding the progress bar.
        if (response.body() != null) {
            if (Intrinsics.areEqual(response.body().get(0).getAcStatus(), "active")) {
                if (Intrinsics.areEqual(response.body().get(0).getStatus(), "success")) {

                    // The counter stays zero until an other-caste batch has been counted, and
                    // SortOptionCallback resets it to zero. This means only the first batch after
                    // a reset has its first item tagged with showTitle 'otherCaste'. For example,
                    // with the counter at 0 and 5 profiles returned, item 0 is tagged and the
                    // counter becomes 5, so later batches are not tagged.
                    if (Mat_See_profile.Companion.getOthercasteArrySizesee() == 0) {
                        response.body().get(0).setShowTitle("otherCaste");
                        response.body().get(0).setStatus("success");
                    }

                    // Appends the batch, with its tagged first item, after the profiles that are
                    // already in the shared list.
                    Mat_See_profile.Companion.getGet_see_profiles().addAll(response.body());

                    Mat_See_profile.Companion.setOthercasteArrySizesee(Mat_See_profile.Companion.getOthercasteArrySizesee() + response.body().size());

                    System.out.println("Response sizee " + Mat_See_profile.Companion.getGet_see_profiles().size());
                    Mat_See_profile.Companion.getAdapter().notifyDataChanged();
                    // Paging stays enabled after each successful batch, so the adapter can ask for
                    // another page.
                    Mat_See_profile.Companion.getAdapter().setMoreDataAvailable(true);
                }

            } else if (Intrinsics.areEqual(response.body().get(0).getAcStatus(), "not_verify")) {

                // For an unverified account the list is hidden and the empty panel shows the
                // message carried by the first profile of this response. The retry button is made
                // invisible because retrying would not change the state.
                Mat_See_profile.Companion.getNo_data_found().setVisibility(View.VISIBLE);
                Mat_See_profile.Companion.getMatch_list().setVisibility(View.GONE);
                // The message comes from the first profile of this response.
                Mat_See_profile.Companion.getResend().setText(HtmlUtil.trimIndent("\n" +
                        "                                \n" +
                        "                                \n" +
                        "                                " + response.body().get(0).getMsg() + "\n" +
                        "                                "));
                Mat_See_profile.Companion.getRetry().setVisibility(View.INVISIBLE);
                Mat_See_profile.Companion.getLine_fil_short().setVisibility(View.GONE);

            } else if (Intrinsics.areEqual(response.body().get(0).getAcStatus(), "not_verify_allow")) {

                // Shows the same panel as not_verify. The two states differ only in how
                // line_fil_short is handled in the size check below.
                Mat_See_profile.Companion.getNo_data_found().setVisibility(View.VISIBLE);
                Mat_See_profile.Companion.getMatch_list().setVisibility(View.GONE);
                Mat_See_profile.Companion.getResend().setText(HtmlUtil.trimIndent("\n" +
                        "                                \n" +
                        "                                \n" +
                        "                                " + response.body().get(0).getMsg() + "\n" +
                        "                                "));
                Mat_See_profile.Companion.getRetry().setVisibility(View.INVISIBLE);
                Mat_See_profile.Companion.getLine_fil_short().setVisibility(View.GONE);
            }


            // This check runs for every non-null body and can override the panel shown above. If
            // the shared list already holds earlier profiles, the list is shown again and the
            // message is hidden. line_fil_short stays hidden only for not_verify_allow.
            if (Mat_See_profile.Companion.getGet_see_profiles().size() > 0) {
                Mat_See_profile.Companion.getMatch_list().setVisibility(View.VISIBLE);
                if (Intrinsics.areEqual(response.body().get(0).getAcStatus(), "not_verify_allow")) {
                    Mat_See_profile.Companion.getLine_fil_short().setVisibility(View.GONE);
                } else {
                    Mat_See_profile.Companion.getLine_fil_short().setVisibility(View.VISIBLE);

                }
                Mat_See_profile.Companion.getResend().setVisibility(View.GONE);
                Mat_See_profile.Companion.getNo_data_found().setVisibility(View.GONE);
            } else {
                // No profiles at all: the empty panel shows the no_information string.
                Mat_See_profile.Companion.getNo_data_found().setVisibility(View.VISIBLE);
                Mat_See_profile.Companion.getMatch_list().setVisibility(View.GONE);

                Mat_See_profile.Companion.getLine_fil_short().setVisibility(View.GONE);
                Mat_See_profile.Companion.getResend().setText(R.string.no_information);
                Mat_See_profile.Companion.getLine_fil_short().setVisibility(View.GONE);
            }
        }

        // Runs for both null and non-null bodies.
        Mat_See_profile.Companion.getProgressBar().setVisibility(View.GONE);

    }
}
