/*
 * Routes clicks on the view-more screen to one of seven handlers chosen by the kind given at
 * construction, passing the screen and the clicked view. Kinds 0 to 5 each have a fixed handler on
 * the screen. Any other kind runs the details handler, which belongs to the screen's nested helper
 * class rather than to the screen itself.
 */
package com.brinoria.homam_services.activity;

import android.view.View;

public final class HomamViewMoreClickListener implements View.OnClickListener {
    public final int kind;
    public final Homam_View_more owner;

    public HomamViewMoreClickListener(Homam_View_more homam_view_more, int i) {
        this.kind = i;
        this.owner = homam_view_more;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Homam_View_more.retryClick$lambda$19(this.owner, view);
                return;
            case 1:
                Homam_View_more.popuniversityupdate$lambda$12(this.owner, view);
                return;
            case 2:
                Homam_View_more.ondownloadcertfi$lambda$10(this.owner, view);
                return;
            case 3:
                Homam_View_more.sendEmail$lambda$21(this.owner, view);
                return;
            case 4:
                Homam_View_more.backClick$lambda$18(this.owner, view);
                return;
            case 5:
                Homam_View_more.payimmediatedailog$lambda$17(this.owner, view);
                return;
            // Takes every kind outside 0 to 5, so an unexpected number opens the details path.
            default:
                Homam_View_more$viewhomamdetails$1.viewhomamdetails$lambda$1(this.owner, view);
                return;
        }
    }
}
