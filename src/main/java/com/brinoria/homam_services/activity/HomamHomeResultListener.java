/*
 * Delivers home screen activity results and pull-to-refresh events to static handlers on that
 * screen. The kind chooses which result handler runs, either 0 or any other value. onRefresh
 * ignores the kind and always calls the same refresh handler.
 */
package com.brinoria.homam_services.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import refresh.SwipeRefreshCallback;

public final class HomamHomeResultListener implements ActivityResultCallback, SwipeRefreshCallback {
    public final int kind;
    public final Homam_Home_screen owner;

    public HomamHomeResultListener(Homam_Home_screen homam_Home_screen, int i) {
        this.kind = i;
        this.owner = homam_Home_screen;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 0:
                Homam_Home_screen.onCreate$lambda$14(this.owner, (ActivityResult) result);
                return;
            default:
                Homam_Home_screen.onCreate$lambda$10(this.owner, (ActivityResult) result);
                return;
        }
    }

    @Override
    public final void onRefresh() {
        Homam_Home_screen.onCreate$lambda$4(this.owner);
    }
}
