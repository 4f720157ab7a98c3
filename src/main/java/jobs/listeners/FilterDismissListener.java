/*
 * Handles two buttons of a dialog shown over the single-job screen. Each click first dismisses the
 * dialog, then either asks the activity to retry its load or navigates back. The choice comes from
 * the case index captured at construction: index 0 means retry and every other value means back.
 */
package jobs.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import brinoria.jobs.career.placement.activity.Job_lib_Single_Job_View_Activity_New;

import r8.FilterDateDialog;

public final class FilterDismissListener implements View.OnClickListener {
    public final int caseIndex;
    public final r8.FilterDateDialog filterDialog;
    public final Job_lib_Single_Job_View_Activity_New activity;
    /**
     * The argument order is dialog first, then activity, then index, unlike FilterClickListener,
     * which takes the activity first.
     */
    public FilterDismissListener(r8.FilterDateDialog filterDateDialog, Job_lib_Single_Job_View_Activity_New job_lib_Single_Job_View_Activity_New, int caseIndex) {
        this.caseIndex = caseIndex;
        this.filterDialog = filterDateDialog;
        this.activity = job_lib_Single_Job_View_Activity_New;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only index 0 is special; 1, -1 and every other value take the default go-back branch.
        switch(this.caseIndex){
            case 0:
                 r8.FilterDateDialog filterDateDialog = this.filterDialog;
                 Job_lib_Single_Job_View_Activity_New job_lib_Single_Job_View_Activity_New = this.activity;
                 dismissAndRetry(filterDateDialog,job_lib_Single_Job_View_Activity_New);
                 break;
           default:
               r8.FilterDateDialog filterDateDialog2 = this.filterDialog;
               Job_lib_Single_Job_View_Activity_New job_lib_Single_Job_View_Activity_New2 = this.activity;
               dismissAndGoBack(filterDateDialog2,job_lib_Single_Job_View_Activity_New2);
               break;
        }
    }
    /**
     * Dismisses before calling retryLoad, so the dialog is already closed when the reload starts.
     * A null argument makes checkNotNullParameter throw before either call is made.
     */
    private static void dismissAndRetry(FilterDateDialog filterDateDialog, Job_lib_Single_Job_View_Activity_New job_lib_Single_Job_View_Activity_New) {
        int i = Job_lib_Single_Job_View_Activity_New.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(filterDateDialog, "$filter_dialog");
        Intrinsics.checkNotNullParameter(job_lib_Single_Job_View_Activity_New, "this$0");
        filterDateDialog.dismiss();
        job_lib_Single_Job_View_Activity_New.retryLoad();
    }
    /**
     * Uses the same null checks and ordering as dismissAndRetry but ends in onBackPressed.
     */
    private static void dismissAndGoBack(FilterDateDialog filterDateDialog, Job_lib_Single_Job_View_Activity_New job_lib_Single_Job_View_Activity_New) {
        int i = Job_lib_Single_Job_View_Activity_New.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(filterDateDialog, "$filter_dialog");
        Intrinsics.checkNotNullParameter(job_lib_Single_Job_View_Activity_New, "this$0");
        filterDateDialog.dismiss();
        job_lib_Single_Job_View_Activity_New.onBackPressed();
    }
}
