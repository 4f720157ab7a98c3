/*
 * Routes a click inside a home screen popup window to one of two handlers, handing each the popup
 * and the screen along with the view. Kind 0 picks the first handler and any other kind picks the
 * second.
 */
package com.brinoria.homam_services.activity;

import android.view.View;
import android.widget.PopupWindow;

public final class HomamHomePopupClickListener implements View.OnClickListener {
    public final int kind;
    public final PopupWindow popup;
    public final Homam_Home_screen homeScreen;

    public HomamHomePopupClickListener(PopupWindow popupWindow, Homam_Home_screen homam_Home_screen, int i) {
        this.kind = i;
        this.popup = popupWindow;
        this.homeScreen = homam_Home_screen;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Homam_Home_screen.popup$lambda$4$lambda$3(this.popup, this.homeScreen, view);
                return;
            default:
                Homam_Home_screen.popup$lambda$34$lambda$33(this.popup, this.homeScreen, view);
                return;
        }
    }
}
