/*
 * Runnable that appends a given TextView to a Job_lib_FlexboxLayout when run, and both kind values
 * do the same thing. The two views are checked with Intrinsics.checkNotNullParameter, which throws
 * if either is null.
 */
package jobs.listeners;

import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import brinoria.jobs.career.placement.activity.Job_lib_Single_Job_View_Activity_New;
import brinoria.jobs.career.placement.job_common_helper.Job_lib_FlexboxLayout;

public final class DeferredViewAdder implements Runnable {
    public final int kind;
    public final Job_lib_FlexboxLayout layout;
    public final TextView textView;

    public DeferredViewAdder(Job_lib_FlexboxLayout flexboxLayout, TextView textView, int i) {
        this.kind = i;
        this.layout = flexboxLayout;
        this.textView = textView;
    }

    @Override
    public final void run() {

        int index = this.kind;
        TextView textView = this.textView;
        ViewGroup flexboxLayout = this.layout;
        switch (index) {
            case 0:
                int i = Job_lib_Single_Job_View_Activity_New.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(flexboxLayout, "$textView2");
                Intrinsics.checkNotNullParameter(textView, "$tv");
                // addView throws IllegalStateException for a TextView that already has a parent,
                // including one added by an earlier run, so each instance is meant to run once.
                flexboxLayout.addView(textView);
                return;
            default:
                int i2 = Job_lib_Single_Job_View_Activity_New.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(flexboxLayout, "$textView2");
                Intrinsics.checkNotNullParameter(textView, "$tv");
                flexboxLayout.addView(textView);
                return;
        }

    }
}
