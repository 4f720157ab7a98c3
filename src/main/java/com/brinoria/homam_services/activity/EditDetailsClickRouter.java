/*
 * Click listener for Homam_EditDetails: kind 0 calls the back handler, 1 calls submit, and every
 * other value calls select, each with the owning screen and the clicked view.
 */
package com.brinoria.homam_services.activity;

import android.view.View;

public final class EditDetailsClickRouter implements View.OnClickListener {
    public final int kind;
    public final Homam_EditDetails owner;

    public EditDetailsClickRouter(Homam_EditDetails owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: Homam_EditDetails.onBackClick(owner, v); break;
            case 1: Homam_EditDetails.onSubmitClick(owner, v); break;
            default: Homam_EditDetails.onSelectClick(owner, v); break;
        }
    }
}
