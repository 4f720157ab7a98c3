/*
 * Handles the server reply for one page of the main job list requested by loadJobList. A reply
 * with entries drops the trailing progress row and may first insert an extra promotional row. It
 * then appends plain job rows tagged with the request's action type, redraws and advances
 * pageIndex. An empty reply ends paging and, when nothing was loaded at all, opens a retry dialog
 * whose text depends on sortOrder and searchKey. A non-success status opens an error dialog. On
 * network failure the activity's retry dialog is shown, and if that throws, company mode is left
 * or the activity closes.
 */
package brinoria.jobs.career.placement.activity;

import android.util.Log;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.delegate.Util;

import jobs.listeners.MainClickListener;

import brinoria.jobs.career.placement.job_common_helper.Job_lib_Helper;
import brinoria.jobs.career.placement.pojo.Job_lib_JobsList;
import brinoria.jobs.career.placement.pojo.Job_lib_Whole_JobList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import text.StringUtils2;

public final class Job_lib_JobsMainActivity$Load_Job_List$1 implements Callback<Job_lib_Whole_JobList> {
    public final Job_lib_JobsMainActivity activity;
    /**
     * Action type the request was sent with, taken from requestAction; it is stamped on each kept
     * entry and decides whether the extra first row may be added.
     */
    public final String $actionType;

    public Job_lib_JobsMainActivity$Load_Job_List$1(Job_lib_JobsMainActivity activity, String actionType) {
        this.activity = activity;
        this.$actionType = actionType;
    }

    @Override
    public final void onResponse(Call<Job_lib_Whole_JobList> call, Response<Job_lib_Whole_JobList> response) {
        if (response.isSuccessful()) {
            if (response.body().getList().size() != 0) {
                activity.removeLoadMoreItem();
                // The extra row can go in only while jobList is still empty, i.e. on the first
                // page, and only for a list with no search key and an action other than "search".
                if (activity.jobList.isEmpty() && Intrinsics.areEqual(activity.searchKey, "") && !Intrinsics.areEqual($actionType, "search")) {
                    Job_lib_JobsList jobsListOut = new Job_lib_JobsList();

                    // The row is added only when Job_lib_Helper reports the fixed package as not
                    // installed and APP_INSTALL_SHOW is set; onCreate sets that preference
                    // whenever a non-filter list opens without a search key.
                    if (!Job_lib_Helper.INSTANCE.checkappInstalled(activity, "brinoria.jobs.andhra.telangana.career.placement")) {
                        if (activity.sharedPreferences.getBoolean(activity, "APP_INSTALL_SHOW")) {
                            // The row carries no job data, only the view type
                            // "job_app_not_installed".
                            jobsListOut.setView_type("job_app_not_installed");
                            activity.jobList.add(jobsListOut);
                        }
                    }
                }
                int size = response.body().getList().size();
                // Only plain job entries are added; ad, rating and image items are skipped
                for (int i = 0; i < size; i++) {
                    if (!StringUtils2.equals(response.body().getList().get(i).getView_type(), "ad", false)) {
                        if (!StringUtils2.equals(response.body().getList().get(i).getView_type(), "rate_us", false)) {
                            if (!StringUtils2.equals(response.body().getList().get(i).getView_type(), "rjobs", false)) {
                                if (!StringUtils2.equals(response.body().getList().get(i).getView_type(), "single_image", false)) {
                                    if (!StringUtils2.equals(response.body().getList().get(i).getView_type(), "group_image", false)) {
                                        if (!StringUtils2.equals(response.body().getList().get(i).getView_type(), "brinoria_ad", false)) {
                                            // String.valueOf stores a null action type as the text
                                            // "null" rather than null.
                                            response.body().getList().get(i).setAction_type(String.valueOf($actionType));
                                            activity.jobList.add(response.body().getList().get(i));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                activity.jobListAdapter.notifyDataSetChanged();
                activity.loading = false;
                activity.pageIndex++;
            } else {
                activity.loading = true;
                activity.removeLoadMoreItem();
                // The dialog appears only when the first page itself is empty; an empty later page
                // just ends paging with no message.
                if (activity.jobList.size() == 0) {
                    String noJobErrMsg;
                    String noJobErrBtn;
                    // With the default order 3 the message points to the search keyword or to the
                    // district choice; any other order adds no message and the button reads "Back
                    // to sorting". E.g. order 1 with no key gives "No jobs found" and "Back to
                    // sorting".
                    if (activity.sortOrder == 3) {
                        if (!Intrinsics.areEqual(activity.searchKey, "")) {
                            noJobErrMsg = " in your search keyword.\nPlease try again.";
                            noJobErrBtn = "Back to Search";
                        } else {
                            noJobErrMsg = " in selected city or district.\nPlease change city or district.";
                            noJobErrBtn = "Change District/City";
                        }
                    } else {
                        noJobErrBtn = "Back to sorting";
                        noJobErrMsg = "";
                    }
                    // The helper builds the dialog and its retry and order cards, which are read
                    // back right after it.
                    Job_lib_Helper.INSTANCE.Network_Retry_Dialog(activity, "Jobs not found!", "No jobs found" + noJobErrMsg, noJobErrBtn);
                    // The order card is made visible only when no search key is set.
                    if (Intrinsics.areEqual(activity.searchKey, "")) {
                        Job_lib_Helper.INSTANCE.getOrder_crd().setVisibility(View.VISIBLE);
                    }
                    // MainClickListener codes 8 and 9 are tied to the retry and order cards of the
                    // dialog just built.
                    Job_lib_Helper.INSTANCE.getRetry_crd().setOnClickListener(new MainClickListener(activity, 8));
                    Job_lib_Helper.INSTANCE.getOrder_crd().setOnClickListener(new MainClickListener(activity, 9));
                }
            }
        } else {
            activity.loading = true;
            activity.removeLoadMoreItem();
            // A non-success HTTP status gets a generic error dialog whose retry card is wired with
            // code 10.
            Job_lib_Helper.INSTANCE.Network_Retry_Dialog(activity, "Jobs not found!", "Something Went Wrong", "Exit");
            Job_lib_Helper.INSTANCE.getRetry_crd().setOnClickListener(new MainClickListener(activity, 10));
        }
        activity.shimmerFrame.stopShimmer();
        activity.shimmerFrame.setVisibility(View.GONE);
        activity.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onFailure(Call<Job_lib_Whole_JobList> call, Throwable t) {
        activity.removeLoadMoreItem();
        // Showing the dialog sits inside try so that an exception while building it falls back to
        // a toast.
        try {
            activity.showNetworkRetryDialog();
            Log.e("TAG", "Got TException : " + t.getMessage());
        } catch (Exception e) {
            Job_lib_Helper.INSTANCE.MY_TOAST_CENTER(activity, "Something Went Wrong!", 1);

            // In company mode the fallback restores the normal list as onBackPressed does, with
            // the saved sort order, adapter and scroll position; in normal mode the activity
            // closes.
            if (activity.currentMode == activity.companyMode) {
                activity.currentMode = activity.normalMode;
                activity.loading = false;
                activity.sortOrder = activity.previousSortOrder;
                activity.companyName.setVisibility(View.GONE);
                activity.actionSearch.setVisibility(View.VISIBLE);
                // The first test skips a missing extra, whose String.valueOf is "null"; only the
                // value "no" hides the edit action.
                if (!Intrinsics.areEqual(String.valueOf(activity.getIntent().getStringExtra("hide_edit")), "null") && Util.intentExtraEquals(activity, "hide_edit", "no")) {
                    activity.actionEdit.setVisibility(View.GONE);
                }
                activity.footer.setVisibility(View.VISIBLE);
                activity.recyclerView.setAdapter(activity.jobListAdapter);
                activity.jobListAdapter.notifyDataSetChanged();
                activity.recyclerView.scrollToPosition(activity.firstVisiblePosition);
                // For a search-driven request the search, edit and filter actions stay hidden
                // after returning.
                if (Intrinsics.areEqual($actionType, "search")) {
                    activity.actionSearch.setVisibility(View.GONE);
                    activity.actionEdit.setVisibility(View.GONE);
                    activity.filterText.setVisibility(View.GONE);
                }
            } else {
                activity.finish();
            }
            Log.e("TAG", "Got Exception : " + e.getMessage());
        }
    }
}
