/*
 * Routes home screen dialog and popup clicks to one of four handlers, each given the screen, the
 * stored merchant id string and the clicked view. The kind chosen at construction picks the
 * handler, and every kind from 3 upward, as well as any negative kind, falls to the last one.
 */
package com.brinoria.homam_services.activity;

import android.view.View;

public final class HomamHomeStringClickListener implements View.OnClickListener {
    public final int kind;
    public final Homam_Home_screen homeScreen;
    public final String merchantId;

    public HomamHomeStringClickListener(String merchantId, Homam_Home_screen homam_Home_screen, int i) {
        this.kind = i;
        this.merchantId = merchantId;
        this.homeScreen = homam_Home_screen;
    }

    /**
     * Shorter form that fills in a fixed merchant id in place of one supplied by the caller.
     */
    public HomamHomeStringClickListener(Homam_Home_screen homam_Home_screen, int i) {
        this("payee@examplebank", homam_Home_screen, i);
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Homam_Home_screen.dialog$lambda$13$lambda$12(this.homeScreen, this.merchantId, view);
                return;
            case 1:
                Homam_Home_screen.dialog$lambda$16$lambda$15(this.homeScreen, this.merchantId, view);
                return;
            case 2:
                Homam_Home_screen.popup$lambda$6(this.homeScreen, this.merchantId, view);
                return;
            default:
                Homam_Home_screen.popup$lambda$0(this.homeScreen, this.merchantId, view);
                return;
        }
    }
}
