/*
 * Handles the Retrofit reply for the first page of the see-profile list: it appends the body to
 * the shared list on Mat_See_profile.Companion, then chooses which views to show. Decisions read
 * the first item of that shared list. An 'active' account with 'success' shows the list, and
 * 'active' without success either chains to the other-caste load or shows a message from
 * Mat_Other_Service. The two not-verified states show the profile's own message. The center loader
 * is hidden after every response, and a failed call shows a retry panel.
 */
package brinoria.matrimony_lib.Fragments;

import android.content.Context;
import android.util.Log;
import android.view.View;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import util.HtmlUtil;
import brinoria.matrimony_lib.Activity.Mat_See_all_List;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.Model.Mat_Get_Filter_Profiles;
import brinoria.matrimony_lib.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Handles the first page of profiles loaded for the see-profile list. */
public final class SeeProfileFirstLoadCallback implements Callback<List<Mat_Get_Filter_Profiles>> {

    final Context context;
    /**
     * The context is used both for the failure text and for starting the other-caste request.
     */
    public SeeProfileFirstLoadCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onFailure(Call<List<Mat_Get_Filter_Profiles>> call, Throwable t) {
        // On failure the loader is hidden and the empty panel appears with text from
        // Mat_Utils.link_data_get, the empty-state image, a visible retry button and
        // line_fil_short hidden.
        Mat_See_profile.Companion.getCenter_avi().setVisibility(View.GONE);
        Mat_See_profile.Companion.getNo_data_found().setVisibility(View.VISIBLE);
        Mat_Utils.INSTANCE.link_data_get(context, Mat_See_profile.Companion.getResend());
        Mat_See_profile.Companion.getResend_img().setBackgroundResource(R.drawable.mat_ic_empty_empty);
        Mat_See_profile.Companion.getRetry().setVisibility(View.VISIBLE);
        Mat_See_profile.Companion.getLine_fil_short().setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Call<List<Mat_Get_Filter_Profiles>> call, Response<List<Mat_Get_Filter_Profiles>> response) {
        Log.e("Response", new Gson().toJson(response.body()));
        // Stops the swipe layout's refreshing indicator before the body is examined.
        Mat_See_profile.Companion.getSwipe_layout().setRefreshing(false);
        // A null body adds nothing, so the checks below then depend only on profiles that were
        // already in the shared list.
        if (response.body() != null) {
            Mat_See_profile.Companion.getGet_see_profiles().addAll(response.body());
        }

        // While the shared list is still empty, the only change is hiding the center loader at the
        // end.
        if (Mat_See_profile.Companion.getGet_see_profiles().size() != 0) {

            // Status checks read item 0 of the shared list, not of this response. If earlier
            // profiles are present, the oldest one steers every branch below.
            if (Intrinsics.areEqual(Mat_See_profile.Companion.getGet_see_profiles().get(0).getAcStatus(), "active")) {
                if (Intrinsics.areEqual(Mat_See_profile.Companion.getGet_see_profiles().get(0).getStatus(), "success")) {
                    // Paging is switched on here, before the page size is known; the branches
                    // below may turn it off again.
                    Mat_See_profile.Companion.getAdapter().setMoreDataAvailable(true);

                    if (Mat_See_profile.Companion.getGet_see_profiles().size() == 0) {

                        Mat_See_profile.Companion.getNo_data_found().setVisibility(View.VISIBLE);
                        Mat_See_profile.Companion.getMatch_list().setVisibility(View.GONE);
                        Mat_See_profile.Companion.getLine_fil_short().setVisibility(View.GONE);
                        if (Intrinsics.areEqual(Mat_Other_Service.get_Other_Service.get(Mat_See_profile.Companion.getMain_pos()).getAction(), "")) {
                            Mat_See_profile.Companion.getResend().setText(R.string.no_information);
                        } else {
                            Mat_See_profile.Companion.getResend().setText(HtmlUtil.trimIndent("\n" +
                                    "                                            \n" +
                                    "                                            \n" +
                                    "                                            " + Mat_Other_Service.get_Other_Service.get(Mat_See_profile.Companion.getMain_pos()).getMsg() + "\n" +
                                    "                                            "));
                        }
                        Mat_See_profile.Companion.getRetry().setVisibility(View.INVISIBLE);

                    } else {

                        // A full page of at least ten profiles leaves paging on. With fewer, for
                        // example 7, the adapter is told no more data exists. In both cases the
                        // list and line_fil_short are shown.
                        if (Mat_See_profile.Companion.getGet_see_profiles().size() >= 10) {

                            Mat_See_profile.Companion.getAdapter().notifyDataChanged();
                            Mat_See_profile.Companion.getNo_data_found().setVisibility(View.GONE);
                            Mat_See_profile.Companion.getMatch_list().setVisibility(View.VISIBLE);
                            Mat_See_profile.Companion.getLine_fil_short().setVisibility(View.VISIBLE);

                        } else {
                            Mat_See_profile.Companion.getAdapter().notifyDataChanged();
                            Mat_See_profile.Companion.getAdapter().setMoreDataAvailable(false);
                            Mat_See_profile.Companion.getNo_data_found().setVisibility(View.GONE);
                            Mat_See_profile.Companion.getMatch_list().setVisibility(View.VISIBLE);
                            Mat_See_profile.Companion.getLine_fil_short().setVisibility(View.VISIBLE);
                        }

                    }

                } else {
                    // The account is active but the status is not success. The profile stays in
                    // the shared list because it was added above. When load_other is "1",
                    // other-caste profiles are requested with the stored context instead of
                    // showing a message.
                    if (Intrinsics.areEqual(Mat_See_all_List.Companion.getLoad_other(), "1")) {

                        Mat_See_profile.Companion.load_more_othercaste(context);
                    } else {

                        // Without the other-caste load, the list is hidden and the empty panel is
                        // shown. Unlike the not-verified states, line_fil_short stays visible.
                        Mat_See_profile.Companion.getCenter_avi().setVisibility(View.GONE);
                        Mat_See_profile.Companion.getNo_data_found().setVisibility(View.VISIBLE);
                        Mat_See_profile.Companion.getMatch_list().setVisibility(View.GONE);
                        Mat_See_profile.Companion.getLine_fil_short().setVisibility(View.VISIBLE);


                        // The message comes from the Mat_Other_Service entry at main_pos: an empty
                        // action shows no_information, and any other action shows that entry's
                        // msg. When get_Other_Service is empty, the resend text is left unchanged.
                        if (Mat_Other_Service.get_Other_Service.size() != 0 && Intrinsics.areEqual(Mat_Other_Service.get_Other_Service.get(Mat_See_profile.Companion.getMain_pos()).getAction(), "")) {

                            Mat_See_profile.Companion.getResend().setText(R.string.no_information);
                        } else {
                            if (Mat_Other_Service.get_Other_Service.size() != 0) {
                                Mat_See_profile.Companion.getResend().setText(HtmlUtil.trimIndent("\n" +
                                        "                                            \n" +
                                        "                                            \n" +
                                        "                                            " + Mat_Other_Service.get_Other_Service.get(Mat_See_profile.Companion.getMain_pos()).getMsg() + "\n" +
                                        "                                            "));
                            }
                        }
                        Mat_See_profile.Companion.getRetry().setVisibility(View.INVISIBLE);

                    }

                }

            } else if (Intrinsics.areEqual(Mat_See_profile.Companion.getGet_see_profiles().get(0).getAcStatus(), "not_verify")) {

                // The not-verified message is taken from item 0 of the shared list, and retry is
                // made invisible.
                Mat_See_profile.Companion.getNo_data_found().setVisibility(View.VISIBLE);
                Mat_See_profile.Companion.getMatch_list().setVisibility(View.GONE);
                Mat_See_profile.Companion.getResend().setText(HtmlUtil.trimIndent("\n" +
                        "                                \n" +
                        "                                \n" +
                        "                                " + Mat_See_profile.Companion.getGet_see_profiles().get(0).getMsg() + "\n" +
                        "                                "));


                Mat_See_profile.Companion.getRetry().setVisibility(View.INVISIBLE);
                Mat_See_profile.Companion.getLine_fil_short().setVisibility(View.GONE);

            } else if (Intrinsics.areEqual(Mat_See_profile.Companion.getGet_see_profiles().get(0).getAcStatus(), "not_verify_allow")) {

                // Shows the same panel as not_verify, using the msg of item 0 of the shared list.
                Mat_See_profile.Companion.getNo_data_found().setVisibility(View.VISIBLE);
                Mat_See_profile.Companion.getMatch_list().setVisibility(View.GONE);
                Mat_See_profile.Companion.getResend().setText(HtmlUtil.trimIndent("\n" +
                        "                                \n" +
                        "                                \n" +
                        "                                " + Mat_See_profile.Companion.getGet_see_profiles().get(0).getMsg() + "\n" +
                        "                                "));


                Mat_See_profile.Companion.getRetry().setVisibility(View.INVISIBLE);
                Mat_See_profile.Companion.getLine_fil_short().setVisibility(View.GONE);

            }


        }

        // Runs after every response, including a null body or an acStatus that matches none of the
        // three values.
        Mat_See_profile.Companion.getCenter_avi().setVisibility(View.GONE);

    }
}
