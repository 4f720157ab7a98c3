/*
 * Handles clicks on a LandMeasurement screen, choosing what to do by the action number fixed at
 * construction. Action 0 checks the value input and schedules LandConversionTask runs on the main
 * looper. Every other action starts FirebaseRegistrationRunnable on the result layout, but only
 * once the result card is visible. The default branch relies on the activity's inProgress flag so
 * the same work is not started twice.
 */
package app.lorlabex;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import kotlin.jvm.internal.Intrinsics;

import app.adapters.NumberParser;
import app.calendar.util.CalendarUtils;
import app.tasks.FirebaseRegistrationRunnable;

import brinoria.telugu.calendar.modules.smart_tools.LandMeasurement;

public final class LorlaBexClickListener implements View.OnClickListener {
    public final LandMeasurement activity;
    /**
     * Selects the onClick branch: 0 runs the input check, and any other value runs the default
     * branch.
     */
    public final int action;


    public LorlaBexClickListener(LandMeasurement landMeasurement, int i) {
        this.action = i;
        this.activity = landMeasurement;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        LandMeasurement landMeasurement = this.activity;
        switch (i) {
            case 0: {
                int initCheck = LandMeasurement.classInit;
                Intrinsics.checkNotNullParameter(landMeasurement, "this$0");
                ((Button) landMeasurement.getBinding().submitButton).setEnabled(false);
                if (NumberParser.textLength((EditText) landMeasurement.getBinding().valueInput) > 0) {
                    // A single "." passes the length check but is not a number, so it gets a toast
                    // and returns early, skipping the delayed task below.
                    if (NumberParser.textLength((EditText) landMeasurement.getBinding().valueInput) == 1 && Intrinsics.areEqual(((EditText) landMeasurement.getBinding().valueInput).getText().toString(), ".")) {
                        CalendarUtils.showCenteredToast(landMeasurement, "\u0c2f\u0c42\u0c28\u0c3f\u0c1f\u0c4d\u0c32 \u0c28\u0c41 \u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f.");
                        ((Button) landMeasurement.getBinding().submitButton).setEnabled(true);
                        return;
                    } else {
                        CalendarUtils.showProgressDialog(landMeasurement, "Loading...", Boolean.FALSE).show();
                        final Handler handler = new Handler(landMeasurement.getMainLooper());
                        // LandConversionTask with argument 0 runs 500 ms later, after the progress
                        // dialog has been shown.
                        handler.postDelayed(new LandConversionTask(landMeasurement, 0), 500L);
                    }
                } else {
                    CalendarUtils.showCenteredToast(landMeasurement, "\u0c2f\u0c42\u0c28\u0c3f\u0c1f\u0c4d\u0c32 \u0c28\u0c41 \u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f");
                }
                // Reached for both valid non-empty input and empty input, so in those cases
                // LandConversionTask with argument 1 is posted to run 100 ms later, ahead of the
                // 500 ms task.
                final Handler handler2 = new Handler(landMeasurement.getMainLooper());
                handler2.postDelayed(new LandConversionTask(landMeasurement, 1), 100L);
                return;
            }
            default: {
                int initCheck = LandMeasurement.classInit;
                Intrinsics.checkNotNullParameter(landMeasurement, "this$0");
                // Nothing starts unless the result card is visible.
                if (((CardView) landMeasurement.getBinding().resultCard).getVisibility() == View.VISIBLE) {
                    // Guards against starting the task again while it is still running.
                    if (landMeasurement.inProgress == 0) {
                        // Set before posting, so a second click while the dialog shows does
                        // nothing.
                        landMeasurement.inProgress = 1;
                        final LinearLayout layout = (LinearLayout) landMeasurement.getBinding().resultLayout;
                        CalendarUtils.showProgressDialog(landMeasurement, "\u0c32\u0c4b\u0c21\u0c4d \u0c05\u0c35\u0c41\u0c24\u0c4b\u0c02\u0c26\u0c3f... \u0c15\u0c4a\u0c26\u0c4d\u0c26\u0c3f\u0c38\u0c47\u0c2a\u0c41 \u0c35\u0c47\u0c1a\u0c3f \u0c09\u0c02\u0c21\u0c02\u0c21\u0c3f...", Boolean.FALSE).show();
                        Intrinsics.checkNotNull(layout);
                        // The runnable gets the layout, the activity and 18, and runs 10 ms later
                        // on the layout's message queue.
                        layout.postDelayed(new FirebaseRegistrationRunnable(layout, landMeasurement, 18), 10L);
                    }
                } else {
                    CalendarUtils.showCenteredToast(landMeasurement, "\u0c2e\u0c40\u0c30\u0c41 \u0c32\u0c46\u0c15\u0c4d\u0c15\u0c3f\u0c02\u0c1a\u0c3e\u0c32\u0c3f");
                }
                return;
            }
        }
    }
}
