/*
 * Routes a click on the favourites screen to its retry handler for kind 0, or to its navigation
 * handler for any other kind, passing the screen given at construction and the clicked view.
 */
package com.brinoria.homam_services.activity;

import android.view.View;

public final class HomamFavouriteClickListener implements View.OnClickListener {
    public final int kind;
    public final Homam_Favourite_homamservice owner;

    public HomamFavouriteClickListener(Homam_Favourite_homamservice homam_Favourite_homamservice, int i) {
        this.kind = i;
        this.owner = homam_Favourite_homamservice;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Homam_Favourite_homamservice.onRetryClick(this.owner, view);
                return;
            default:
                Homam_Favourite_homamservice.onNavigationClick(this.owner, view);
                return;
        }
    }
}
