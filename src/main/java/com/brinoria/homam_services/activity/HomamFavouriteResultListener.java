/*
 * One object serves the favourites screen as both its swipe-to-refresh callback and its activity
 * result callback, forwarding each event to the matching static handler on that screen.
 */
package com.brinoria.homam_services.activity;

import refresh.SwipeRefreshCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class HomamFavouriteResultListener implements SwipeRefreshCallback, ActivityResultCallback {
    public final Homam_Favourite_homamservice owner;

    public HomamFavouriteResultListener(Homam_Favourite_homamservice homam_Favourite_homamservice) {
        this.owner = homam_Favourite_homamservice;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The result arrives untyped and is cast, so this callback must be registered for a
        // contract that yields ActivityResult.
        Homam_Favourite_homamservice.onRestoreResult(this.owner, (ActivityResult) result);
    }

    @Override
    public final void onRefresh() {
        Homam_Favourite_homamservice.onSwipeRefresh(this.owner);
    }
}
