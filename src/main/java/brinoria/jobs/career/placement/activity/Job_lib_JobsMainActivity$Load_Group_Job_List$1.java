/*
 * Handles the server reply for one page of a company's job list. A successful reply with entries
 * has its trailing progress row removed, and its plain job rows are appended to the activity's
 * group list tagged "favjobs". The callback then redraws the group adapter, clears loading and
 * advances the group page counter. An empty or unsuccessful reply ends paging instead. Each reply,
 * whatever its status, hides the shimmer and shows the list.
 */
package brinoria.jobs.career.placement.activity;

import android.util.Log;
import android.view.View;

import brinoria.jobs.career.placement.pojo.Job_lib_Whole_JobList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import text.StringUtils2;

public final class Job_lib_JobsMainActivity$Load_Group_Job_List$1 implements Callback<Job_lib_Whole_JobList> {
    /**
     * Owner of the lists, adapters, counters and views this callback reads and writes; Retrofit on
     * Android delivers the callback on the main thread, so these fields are touched without
     * locking.
     */
    public final Job_lib_JobsMainActivity activity;

    public Job_lib_JobsMainActivity$Load_Group_Job_List$1(Job_lib_JobsMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<Job_lib_Whole_JobList> call, Response<Job_lib_Whole_JobList> response) {
        if (response.isSuccessful()) {
            // A successful reply with zero entries falls to the else branch and is treated as the
            // end of the company's list.
            if (response.body().getList().size() != 0) {
                activity.removeLoadMoreItem();
                int size = response.body().getList().size();
                // Only plain job entries are added; ad, rating and image items are skipped
                for (int i = 0; i < size; i++) {
                    if (!StringUtils2.equals(response.body().getList().get(i).getView_type(), "ad", false)) {
                        if (!StringUtils2.equals(response.body().getList().get(i).getView_type(), "rate_us", false)) {
                            if (!StringUtils2.equals(response.body().getList().get(i).getView_type(), "rjobs", false)) {
                                if (!StringUtils2.equals(response.body().getList().get(i).getView_type(), "single_image", false)) {
                                    if (!StringUtils2.equals(response.body().getList().get(i).getView_type(), "group_image", false)) {
                                        if (!StringUtils2.equals(response.body().getList().get(i).getView_type(), "brinoria_ad", false)) {
                                            // Each kept entry is tagged "favjobs", replacing
                                            // whatever action type the server sent.
                                            response.body().getList().get(i).setAction_type("favjobs");
                                            activity.jobGroupList.add(response.body().getList().get(i));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                activity.jobGroupListAdapter.notifyDataSetChanged();
                activity.loading = false;
                // The counter moves on, e.g. from 0 to 1, so the next scroll-triggered request
                // asks for the following page.
                activity.groupPageIndex++;
            } else {
                // Setting loading here, not clearing it, stops the scroll listener from asking for
                // more pages once an empty page arrives.
                activity.loading = true;
                activity.removeLoadMoreItem();
            }
        } else {
            activity.loading = true;
            activity.removeLoadMoreItem();
        }
        activity.shimmerFrame.stopShimmer();
        activity.shimmerFrame.setVisibility(View.GONE);
        activity.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onFailure(Call<Job_lib_Whole_JobList> call, Throwable t) {
        // loading keeps the value the caller set before the request.
        activity.removeLoadMoreItem();
        Log.e("TAG", "Got error : " + t.getLocalizedMessage());
    }
}
