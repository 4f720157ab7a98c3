package brinoria.matrimony_lib.Activity;

import android.view.View;

/**
 * Click handler for Mat_Report_Profile. Action 0 submits, 1 calls customer care, and every other
 * value sends feedback.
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
                Mat_Report_Profile.handleSubmit(this.reportProfile, view);
                return;
            case 1:
                Mat_Report_Profile.handleCallCustomerCare(this.reportProfile, view);
                return;
            default:
                Mat_Report_Profile.handleSendFeedback(this.reportProfile, view);
                return;
        }
    }
}
