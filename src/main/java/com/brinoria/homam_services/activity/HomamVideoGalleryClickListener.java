/*
 * Routes clicks on the video gallery screen: kind 0 runs the retry handler and any other kind runs
 * the back handler, each receiving the stored screen and the clicked view.
 */
package com.brinoria.homam_services.activity;

import android.view.View;

public final class HomamVideoGalleryClickListener implements View.OnClickListener {
    public final int kind;
    public final Homam_videogallery owner;

    public HomamVideoGalleryClickListener(Homam_videogallery homam_videogallery, int i) {
        this.kind = i;
        this.owner = homam_videogallery;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Homam_videogallery.retryClick(this.owner, view);
                return;
            default:
                Homam_videogallery.backClick(this.owner, view);
                return;
        }
    }
}
