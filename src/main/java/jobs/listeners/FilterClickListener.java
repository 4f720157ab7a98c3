/*
 * Routes clicks from a date-filter dialog on the main jobs screen to the activity that owns it.
 * Each instance captures the activity, the dialog and a case index at construction, and onClick
 * switches on that index to call one private static helper. Each helper first checks both
 * references with Kotlin's null checks. It then either dismisses the dialog and navigates back, or
 * passes a numeric order and the dialog to reloadWithOrder on the activity. The index is final, so
 * each button that should behave differently needs its own instance.
 */
package jobs.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import brinoria.jobs.career.placement.activity.Job_lib_JobsMainActivity;

import dialog.FilterDateDialog;

public final class FilterClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick and cannot change after construction because the field is
     * final.
     */
    public final int caseIndex;
    public final FilterDateDialog filterDialog;
    public final Job_lib_JobsMainActivity activity;
    /**
     * Stores the index as given, with no range check, so a value outside 0 to 6 falls through to
     * the default branch of onClick.
     */
    public FilterClickListener(Job_lib_JobsMainActivity job_lib_JobsMainActivity,FilterDateDialog filterDateDialog,int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = job_lib_JobsMainActivity;
        this.filterDialog = filterDateDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Traced case by case: 0 dismisses and goes back, 1 reloads with order 2, 2 with order 1,
        // 3 with 4, 4 with 5, 5 with 6, and 6 with 8. Any other value, including a negative one,
        // reloads with order 7. The order passed is therefore not the case index plus one in every
        // case.
        switch(this.caseIndex){
            case 0:
                Job_lib_JobsMainActivity job_lib_JobsMainActivity = this.activity;
                FilterDateDialog filterDateDialog = this.filterDialog;
                dismissAndGoBack(job_lib_JobsMainActivity,filterDateDialog);
                break;
            case 1:
                Job_lib_JobsMainActivity job_lib_JobsMainActivity2 = this.activity;
                FilterDateDialog filterDateDialog2 = this.filterDialog;
                applyFilterOption2(job_lib_JobsMainActivity2,filterDateDialog2);
                break;
            case 2:
                Job_lib_JobsMainActivity job_lib_JobsMainActivity3 = this.activity;
                FilterDateDialog filterDateDialog3 = this.filterDialog;
                applyFilterOption1(view,filterDateDialog3,job_lib_JobsMainActivity3);
                break;
            case 3:
                Job_lib_JobsMainActivity job_lib_JobsMainActivity4 = this.activity;
                FilterDateDialog filterDateDialog4 = this.filterDialog;
                applyFilterOption4(view,filterDateDialog4,job_lib_JobsMainActivity4);
                break;
            case 4:
                Job_lib_JobsMainActivity job_lib_JobsMainActivity5 = this.activity;
                FilterDateDialog filterDateDialog5 = this.filterDialog;
                applyFilterOption5(view,filterDateDialog5,job_lib_JobsMainActivity5);
                break;
            case 5:
                Job_lib_JobsMainActivity job_lib_JobsMainActivity6 = this.activity;
                FilterDateDialog filterDateDialog6 = this.filterDialog;
                applyFilterOption6(view,filterDateDialog6,job_lib_JobsMainActivity6);
                break;
            case 6:
                Job_lib_JobsMainActivity job_lib_JobsMainActivity7 = this.activity;
                FilterDateDialog filterDateDialog7 = this.filterDialog;
                // Case 6 supplies order 8, while the default branch below supplies order 7.
                applyFilterOption8(view,filterDateDialog7,job_lib_JobsMainActivity7);
                break;
            default:
                Job_lib_JobsMainActivity job_lib_JobsMainActivity8 = this.activity;
                FilterDateDialog filterDateDialog8 = this.filterDialog;
                applyFilterOption7(view,filterDateDialog8,job_lib_JobsMainActivity8);
                break;
        }
    }

    /**
     * Shorthand for the dismiss-and-go-back action: the index is fixed at 0, so every click takes
     * the first branch of onClick.
     */
    public FilterClickListener(FilterDateDialog filterDateDialog, Job_lib_JobsMainActivity job_lib_JobsMainActivity) {
        this.caseIndex = 0;
        this.filterDialog = filterDateDialog;
        this.activity = job_lib_JobsMainActivity;
    }

    /**
     * Dismissal comes first, so the dialog is already closed when back navigation runs. If either
     * argument is null, checkNotNullParameter throws a NullPointerException before anything is
     * dismissed.
     */
    private static void dismissAndGoBack(Job_lib_JobsMainActivity job_lib_JobsMainActivity, FilterDateDialog filterDateDialog) {
        int i = Job_lib_JobsMainActivity.START_LOAD;
        Intrinsics.checkNotNullParameter(filterDateDialog, "$filter_dialog");
        Intrinsics.checkNotNullParameter(job_lib_JobsMainActivity, "this$0");
        filterDateDialog.dismiss();
        job_lib_JobsMainActivity.onBackPressed();
    }

    /**
     * Passes order 2 together with the dialog itself. This helper does not dismiss the dialog, so
     * closing it is left to reloadWithOrder, which receives it.
     */
    private static void applyFilterOption2(Job_lib_JobsMainActivity job_lib_JobsMainActivity, FilterDateDialog filterDateDialog) {
        int i = Job_lib_JobsMainActivity.START_LOAD;
        Intrinsics.checkNotNullParameter(job_lib_JobsMainActivity, "this$0");
        Intrinsics.checkNotNullParameter(filterDateDialog, "$filter_dialog");
        job_lib_JobsMainActivity.reloadWithOrder(2, filterDateDialog);
    }

    /**
     * Reached from case 2 and passes order 1. Like the other reload helpers, it checks the
     * activity before the dialog, the reverse of dismissAndGoBack; this only changes which null is
     * reported first.
     */
    private static void applyFilterOption1(View view, FilterDateDialog filterDateDialog, Job_lib_JobsMainActivity job_lib_JobsMainActivity) {
        int i = Job_lib_JobsMainActivity.START_LOAD;
        Intrinsics.checkNotNullParameter(job_lib_JobsMainActivity, "this$0");
        Intrinsics.checkNotNullParameter(filterDateDialog, "$filter_dialog");
        job_lib_JobsMainActivity.reloadWithOrder(1, filterDateDialog);
    }

    /**
     * Passes order 4 and is reached from case 3.
     */
    private static void applyFilterOption4(View view, FilterDateDialog filterDateDialog, Job_lib_JobsMainActivity job_lib_JobsMainActivity) {
        int i = Job_lib_JobsMainActivity.START_LOAD;
        Intrinsics.checkNotNullParameter(job_lib_JobsMainActivity, "this$0");
        Intrinsics.checkNotNullParameter(filterDateDialog, "$filter_dialog");
        job_lib_JobsMainActivity.reloadWithOrder(4, filterDateDialog);
    }

    /**
     * Passes order 5 and is reached from case 4.
     */
    private static void applyFilterOption5(View view, FilterDateDialog filterDateDialog, Job_lib_JobsMainActivity job_lib_JobsMainActivity) {
        int i = Job_lib_JobsMainActivity.START_LOAD;
        Intrinsics.checkNotNullParameter(job_lib_JobsMainActivity, "this$0");
        Intrinsics.checkNotNullParameter(filterDateDialog, "$filter_dialog");
        job_lib_JobsMainActivity.reloadWithOrder(5, filterDateDialog);
    }

    /**
     * Passes order 6 and is reached from case 5.
     */
    private static void applyFilterOption6(View view, FilterDateDialog filterDateDialog, Job_lib_JobsMainActivity job_lib_JobsMainActivity) {
        int i = Job_lib_JobsMainActivity.START_LOAD;
        Intrinsics.checkNotNullParameter(job_lib_JobsMainActivity, "this$0");
        Intrinsics.checkNotNullParameter(filterDateDialog, "$filter_dialog");
        job_lib_JobsMainActivity.reloadWithOrder(6, filterDateDialog);
    }

    /**
     * Passes order 7 and is reached only from the default branch, so every index other than 0
     * through 6 ends here.
     */
    private static void applyFilterOption7(View view, FilterDateDialog filterDateDialog, Job_lib_JobsMainActivity job_lib_JobsMainActivity) {
        int i = Job_lib_JobsMainActivity.START_LOAD;
        Intrinsics.checkNotNullParameter(job_lib_JobsMainActivity, "this$0");
        Intrinsics.checkNotNullParameter(filterDateDialog, "$filter_dialog");
        job_lib_JobsMainActivity.reloadWithOrder(7, filterDateDialog);
    }

    /**
     * Passes order 8 and is reached from case 6.
     */
    private static void applyFilterOption8(View view, FilterDateDialog filterDateDialog, Job_lib_JobsMainActivity job_lib_JobsMainActivity) {
        int i = Job_lib_JobsMainActivity.START_LOAD;
        Intrinsics.checkNotNullParameter(job_lib_JobsMainActivity, "this$0");
        Intrinsics.checkNotNullParameter(filterDateDialog, "$filter_dialog");
        job_lib_JobsMainActivity.reloadWithOrder(8, filterDateDialog);
    }

}
