/*
 * Click listener for Homam_View_Completetrans: the kind fixed at construction selects back,
 * submit, share, download or call for 0 to 4, and home for every other value, passing the screen
 * and the clicked view.
 */
package com.brinoria.homam_services.activity;

import android.view.View;

public final class CompleteTransClickRouter implements View.OnClickListener {
    public final int kind;
    public final Homam_View_Completetrans owner;

    public CompleteTransClickRouter(Homam_View_Completetrans owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Because the default catches every other value, an out-of-range kind runs onHomeClick
        // rather than failing.
        switch (kind) {
            case 0: Homam_View_Completetrans.onBackClick(owner, v); break;
            case 1: Homam_View_Completetrans.onSubmitClick(owner, v); break;
            case 2: Homam_View_Completetrans.onShareClick(owner, v); break;
            case 3: Homam_View_Completetrans.onDownloadClick(owner, v); break;
            case 4: Homam_View_Completetrans.onCallClick(owner, v); break;
            default: Homam_View_Completetrans.onHomeClick(owner, v); break;
        }
    }
}
