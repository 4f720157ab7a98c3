package brinoria.matrimony_lib.Activity;

import android.view.View;

/**
 * Click handler for Mat_Report_Profile. Action 0 submits, 1 goes back, and every other value
 * cancels.
 */
public final class ReportProfileClickListener implements View.OnClickListener {
    // Selects which handler this listener forwards to.
    public final int action;
    public final Mat_Report_Profile reportProfile;

    public ReportProfileClickListener(Mat_Report_Profile reportProfile, int action) {
        this.action = action;
        this.reportProfile = reportProfile;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Mat_Report_Profile.submitReport(this.reportProfile, view);
                return;
            case 1:
                Mat_Report_Profile.onBackClick(this.reportProfile, view);
                return;
            default:
                Mat_Report_Profile.onCancelClick(this.reportProfile, view);
                return;
        }
    }
}
