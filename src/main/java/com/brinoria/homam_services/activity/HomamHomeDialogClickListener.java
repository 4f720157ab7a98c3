/*
 * Routes a click inside a home screen dialog to one of two handlers, each given the dialog, the
 * screen and the clicked view. Which constructor is used fixes the kind: dialog first gives kind
 * 1, screen first gives kind 0.
 */
package com.brinoria.homam_services.activity;

import android.app.Dialog;
import android.view.View;

public final class HomamHomeDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    public final Homam_Home_screen homeScreen;

    public HomamHomeDialogClickListener(Dialog dialog, Homam_Home_screen homam_Home_screen) {
        this.kind = 1;
        this.dialog = dialog;
        this.homeScreen = homam_Home_screen;
    }

    public HomamHomeDialogClickListener(Homam_Home_screen homam_Home_screen, Dialog dialog) {
        this.kind = 0;
        this.homeScreen = homam_Home_screen;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Homam_Home_screen.dialog$lambda$20(this.dialog, this.homeScreen, view);
                return;
            default:
                Homam_Home_screen.popup$lambda$2$lambda$1(this.dialog, this.homeScreen, view);
                return;
        }
    }
}
