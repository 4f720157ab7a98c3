package brinoria.matrimony_lib.Activity;

import android.view.View;

/**
 * Click handler for Mat_Intrest_Activity. Actions 0 to 15 call the activity's own handlers, while
 * 16 to 18 and the default call Mat_Intrest_Activity$first_load$1.
 */
public final class IntrestClickListener implements View.OnClickListener {
    // Selects which handler this listener forwards to.
    public final int action;
    public final Mat_Intrest_Activity intrestActivity;

    public IntrestClickListener(Mat_Intrest_Activity intrestActivity, int action) {
        this.action = action;
        this.intrestActivity = intrestActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Mat_Intrest_Activity.onFirstClick(this.intrestActivity, view);
                return;
            case 1:
                Mat_Intrest_Activity.onBackClick(this.intrestActivity, view);
                return;
            case 2:
                Mat_Intrest_Activity.onCallClick(this.intrestActivity, view);
                return;
            case 3:
                Mat_Intrest_Activity.onChatClick(this.intrestActivity, view);
                return;
            case 4:
                Mat_Intrest_Activity.onWhatsappClick(this.intrestActivity, view);
                return;
            case 5:
                Mat_Intrest_Activity.onShareClick(this.intrestActivity, view);
                return;
            case 6:
                Mat_Intrest_Activity.onSendInterestClick(this.intrestActivity, view);
                return;
            case 7:
                Mat_Intrest_Activity.onAcceptClick(this.intrestActivity, view);
                return;
            case 8:
                Mat_Intrest_Activity.onDeclineClick(this.intrestActivity, view);
                return;
            case 9:
                Mat_Intrest_Activity.onShortlistClick(this.intrestActivity, view);
                return;
            case 10:
                Mat_Intrest_Activity.onBlockClick(this.intrestActivity, view);
                return;
            case 11:
                Mat_Intrest_Activity.onReportClick(this.intrestActivity, view);
                return;
            case 12:
                Mat_Intrest_Activity.onPhotoClick(this.intrestActivity, view);
                return;
            case 13:
                Mat_Intrest_Activity.onHoroscopeClick(this.intrestActivity, view);
                return;
            case 14:
                Mat_Intrest_Activity.onMoreClick(this.intrestActivity, view);
                return;
            case 15:
                Mat_Intrest_Activity.onRetryClick(this.intrestActivity, view);
                return;
            // From here on, cases forward to Mat_Intrest_Activity$first_load$1. Renumbering
            // anything above would shift these values for every caller that builds this listener.
            case 16:
                Mat_Intrest_Activity$first_load$1.onProfileClick(this.intrestActivity, view);
                return;
            case 17:
                Mat_Intrest_Activity$first_load$1.onLoginClick(this.intrestActivity, view);
                return;
            case 18:
                Mat_Intrest_Activity$first_load$1.onRegisterClick(this.intrestActivity, view);
                return;
            // Every value above 18, and any negative value, lands here and closes, so an
            // out-of-range action closes instead of failing.
            default:
                Mat_Intrest_Activity$first_load$1.onCloseClick(this.intrestActivity, view);
                return;
        }
    }
}
