/*
 * Routes clicks on the photo gallery screen: kind 0 runs its retry handler and any other kind runs
 * its back handler, each passed the screen from construction and the clicked view.
 */
package com.brinoria.homam_services.activity;

import android.view.View;

public final class HomamPhotoGalleryClickListener implements View.OnClickListener {
    public final int kind;
    public final Homam_photogallery owner;

    public HomamPhotoGalleryClickListener(Homam_photogallery homam_photogallery, int i) {
        this.kind = i;
        this.owner = homam_photogallery;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Homam_photogallery.onRetryClick(this.owner, view);
                return;
            default:
                Homam_photogallery.onBackClick(this.owner, view);
                return;
        }
    }
}
