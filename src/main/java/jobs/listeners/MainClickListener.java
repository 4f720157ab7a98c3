/*
 * Dispatches clicks on the main jobs screen to actions on its activity, chosen by a case index
 * fixed at construction. Some actions open other screens only when Job_lib_Helper reports a
 * network connection, and show a centered toast otherwise. Others scroll the list, open the filter
 * dialog or navigate back. Several actions operate on the filter dialog held by the Job_lib_Helper
 * singleton rather than a dialog passed in, so they act on whatever dialog that singleton returns
 * at click time.
 */
package jobs.listeners;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import brinoria.jobs.career.placement.activity.Job_lib_Job_Search_Activity;
import brinoria.jobs.career.placement.activity.Job_lib_JobsMainActivity;
import brinoria.jobs.career.placement.activity.Job_lib_Locations_Activity;
import brinoria.jobs.career.placement.job_common_helper.Job_lib_Helper;

public final class MainClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Job_lib_JobsMainActivity activity;
    /**
     * Stores the index unchecked; values above 9 or below 0 reach the default branch, which
     * behaves like case 9.
     */
    public MainClickListener(Job_lib_JobsMainActivity job_lib_JobsMainActivity,int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = job_lib_JobsMainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Cases 0 and 6 both call goBack, and case 9 and the default both call
        // dismissFilterAndGoBack, so different indices can produce the same behaviour.
        switch(this.caseIndex){
            case 0:
                Job_lib_JobsMainActivity job_lib_JobsMainActivity = this.activity;
                goBack(job_lib_JobsMainActivity,view);
                break;
            case 1:
                Job_lib_JobsMainActivity job_lib_JobsMainActivity2 = this.activity;
                openSearch(job_lib_JobsMainActivity2,view);
                break;
            case 2:
                Job_lib_JobsMainActivity job_lib_JobsMainActivity3 = this.activity;
                openLocations(job_lib_JobsMainActivity3,view);
                break;
            case 3:
               Job_lib_JobsMainActivity job_lib_JobsMainActivity4 = this.activity;
                openTerms(job_lib_JobsMainActivity4,view);
                break;
            case 4:
                Job_lib_JobsMainActivity job_lib_JobsMainActivity5 = this.activity;
                scrollToTop(job_lib_JobsMainActivity5,view);
                break;
            case 5:
                Job_lib_JobsMainActivity job_lib_JobsMainActivity6 = this.activity;
                // Case 5 is written inline rather than delegated to a helper: after the null check
                // it asks the activity to show its filter dialog.
                int i = Job_lib_JobsMainActivity.START_LOAD;
                Intrinsics.checkNotNullParameter(job_lib_JobsMainActivity6, "this$0");
                job_lib_JobsMainActivity6.showFilterDialog();
                break;
            case 6:
                Job_lib_JobsMainActivity job_lib_JobsMainActivity7 = this.activity;
                goBack(job_lib_JobsMainActivity7,view);
                break;
            case 7:
                Job_lib_JobsMainActivity job_lib_JobsMainActivity8 = this.activity;
                dismissFilterAndReload(job_lib_JobsMainActivity8, view);
                break;
            case 8:
                Job_lib_JobsMainActivity job_lib_JobsMainActivity9 = this.activity;
                handleFilterClose(job_lib_JobsMainActivity9,view);
                break;
            case 9:
                Job_lib_JobsMainActivity job_lib_JobsMainActivity10 = this.activity;
                dismissFilterAndGoBack(job_lib_JobsMainActivity10, view);
                break;
            default:
                Job_lib_JobsMainActivity job_lib_JobsMainActivity1 = this.activity;
                dismissFilterAndGoBack(job_lib_JobsMainActivity1,view);
                break;
        }
    }
    /**
     * Plain back navigation; unlike dismissFilterAndGoBack, it leaves the helper's filter dialog
     * untouched.
     */
    public static void goBack(Job_lib_JobsMainActivity job_lib_JobsMainActivity, View view) {
        int i = Job_lib_JobsMainActivity.START_LOAD;
        Intrinsics.checkNotNullParameter(job_lib_JobsMainActivity, "this$0");
        job_lib_JobsMainActivity.onBackPressed();
    }

    /**
     * The network check runs on every click, so going offline after the screen opened still
     * produces the toast and no navigation.
     */
    public static void openSearch(Job_lib_JobsMainActivity job_lib_JobsMainActivity, View view) {
        int i = Job_lib_JobsMainActivity.START_LOAD;
        Intrinsics.checkNotNullParameter(job_lib_JobsMainActivity, "this$0");
        Job_lib_Helper job_lib_Helper = Job_lib_Helper.INSTANCE;

        if (!job_lib_Helper.isNetworkAvailable(job_lib_JobsMainActivity)) {
            job_lib_Helper.MY_TOAST_CENTER(job_lib_JobsMainActivity, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f", 3);
        } else {
            Intent intent = new Intent(job_lib_JobsMainActivity, Job_lib_Job_Search_Activity.class);
            job_lib_JobsMainActivity.startActivity(intent);
        }
    }

    /**
     * Applies the same network gate as openSearch but launches the locations screen.
     */
    public static void openLocations(Job_lib_JobsMainActivity job_lib_JobsMainActivity, View view) {
        int i = Job_lib_JobsMainActivity.START_LOAD;
        Intrinsics.checkNotNullParameter(job_lib_JobsMainActivity, "this$0");
        Job_lib_Helper job_lib_Helper = Job_lib_Helper.INSTANCE;

        if (!job_lib_Helper.isNetworkAvailable(job_lib_JobsMainActivity)) {
            job_lib_Helper.MY_TOAST_CENTER(job_lib_JobsMainActivity, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f", 3);
        } else {
            Intent intent = new Intent(job_lib_JobsMainActivity, Job_lib_Locations_Activity.class);
            job_lib_JobsMainActivity.startActivity(intent);
        }
    }

    /**
     * With a connection, hands a fixed terms page address to Job_lib_Helper.showPrivacy; offline,
     * only the toast appears.
     */
    public static void openTerms(Job_lib_JobsMainActivity job_lib_JobsMainActivity, View view) {
        int i = Job_lib_JobsMainActivity.START_LOAD;
        Intrinsics.checkNotNullParameter(job_lib_JobsMainActivity, "this$0");
        Job_lib_Helper job_lib_Helper = Job_lib_Helper.INSTANCE;

        if (!job_lib_Helper.isNetworkAvailable(job_lib_JobsMainActivity)) {
            job_lib_Helper.MY_TOAST_CENTER(job_lib_JobsMainActivity, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f", 3);
        } else {
            job_lib_Helper.showPrivacy(job_lib_JobsMainActivity, "https://portal.example/admin/telugu_api/tc/tc.html");
        }
    }

    /**
     * smoothScrollToPosition(0) animates the list back to its first item. If the activity's
     * recyclerView is still null, throwUninitializedPropertyAccessException raises an
     * UninitializedPropertyAccessException naming that property, and no scrolling happens.
     */
    public static void scrollToTop(Job_lib_JobsMainActivity job_lib_JobsMainActivity, View view) {
        int i = Job_lib_JobsMainActivity.START_LOAD;
        Intrinsics.checkNotNullParameter(job_lib_JobsMainActivity, "this$0");
        RecyclerView recyclerView = job_lib_JobsMainActivity.recyclerView;
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }
    }


    /**
     * Three outcomes depend on the activity's sortOrder and searchKey. When sortOrder is anything
     * but 3, the activity shows its filter dialog and then the helper's dialog is dismissed. When
     * sortOrder is 3 and searchKey differs from "", the helper dialog is dismissed and the
     * activity finishes; a null key also lands here, because areEqual treats null as unequal to
     * "". When sortOrder is 3 and searchKey is "", the locations screen opens and no dialog is
     * dismissed here.
     */
    public static void handleFilterClose(Job_lib_JobsMainActivity job_lib_JobsMainActivity, View view) {
        Intrinsics.checkNotNullParameter(job_lib_JobsMainActivity, "this$0");
        if (job_lib_JobsMainActivity.sortOrder != 3) {
            job_lib_JobsMainActivity.showFilterDialog();
            Job_lib_Helper.INSTANCE.getFilter_dialog().dismiss();
        } else if (!Intrinsics.areEqual((Object) job_lib_JobsMainActivity.searchKey, (Object) "")) {
            Job_lib_Helper.INSTANCE.getFilter_dialog().dismiss();
            job_lib_JobsMainActivity.finish();
        } else {
            Intent intent = new Intent(job_lib_JobsMainActivity, (Class<?>) Job_lib_Locations_Activity.class);
            job_lib_JobsMainActivity.startActivity(intent);
        }
    }



    /**
     * Dismissal happens before onBackPressed, so the helper's dialog is closed by the time back
     * navigation runs.
     */
    public static void dismissFilterAndGoBack(Job_lib_JobsMainActivity job_lib_JobsMainActivity, View view) {
        Intrinsics.checkNotNullParameter(job_lib_JobsMainActivity, "this$0");
        Job_lib_Helper.INSTANCE.getFilter_dialog().dismiss();
        job_lib_JobsMainActivity.onBackPressed();
    }

    /**
     * Dismisses the helper's filter dialog and then calls checkNetworkAndLoad on the activity, so
     * the reload begins with the dialog already closed.
     */
    public static void dismissFilterAndReload(Job_lib_JobsMainActivity job_lib_JobsMainActivity, View view) {
        int i = Job_lib_JobsMainActivity.START_LOAD;
        Intrinsics.checkNotNullParameter(job_lib_JobsMainActivity, "this$0");
        Job_lib_Helper.INSTANCE.getFilter_dialog().dismiss();
        job_lib_JobsMainActivity.checkNetworkAndLoad();
    }
}
