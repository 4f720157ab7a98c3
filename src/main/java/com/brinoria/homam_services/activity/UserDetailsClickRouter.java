/*
 * Same pattern for Homam_User_details with a different mapping: kind 1 goes to select and every
 * value other than 0 or 1 goes to submit. Kind values therefore do not carry over from
 * EditDetailsClickRouter.
 */
package com.brinoria.homam_services.activity;

import android.view.View;

public final class UserDetailsClickRouter implements View.OnClickListener {
    public final int kind;
    public final Homam_User_details owner;

    public UserDetailsClickRouter(Homam_User_details owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: Homam_User_details.onBackClick(owner, v); break;
            case 1: Homam_User_details.onSelectClick(owner, v); break;
            default: Homam_User_details.onSubmitClick(owner, v); break;
        }
    }
}
