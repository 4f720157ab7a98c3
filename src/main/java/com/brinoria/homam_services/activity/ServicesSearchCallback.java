/*
 * Lets one object serve a Homam_Services_search screen as both an activity-result callback and a
 * swipe-to-refresh listener. Each callback is forwarded, with the stored screen, to a static
 * handler on Homam_Services_search.
 */
package com.brinoria.homam_services.activity;

public final class ServicesSearchCallback implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    public final Homam_Services_search servicesSearch;

    public ServicesSearchCallback(Homam_Services_search servicesSearch) {
        this.servicesSearch = servicesSearch;
    }

    @Override
    public void onActivityResult(androidx.activity.result.ActivityResult obj) {
        Homam_Services_search.onRestoreResult(servicesSearch, obj);
    }

    @Override
    public void onRefresh() {
        Homam_Services_search.onRefresh(servicesSearch);
    }
}
