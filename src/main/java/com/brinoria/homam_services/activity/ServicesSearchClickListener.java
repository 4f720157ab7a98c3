/*
 * Routes clicks on a Homam_Services_search screen to a static handler chosen by the index fixed at
 * construction: 0 calls onSearchClick, 1 calls onRetryClick, and any other value calls
 * onRetrySwipeClick. The stored screen and the clicked view are passed through.
 */
package com.brinoria.homam_services.activity;

import android.view.View;

public final class ServicesSearchClickListener implements View.OnClickListener {
    public final Homam_Services_search servicesSearch;
    public final int index;

    public ServicesSearchClickListener(Homam_Services_search servicesSearch, int index) {
        this.index = index;
        this.servicesSearch = servicesSearch;
    }

    @Override
    public void onClick(View v) {
        int index = this.index;
        Homam_Services_search servicesSearch = this.servicesSearch;
        switch (index) {
            case 0: Homam_Services_search.onSearchClick(servicesSearch, v); break;
            case 1: Homam_Services_search.onRetryClick(servicesSearch, v); break;
            default: Homam_Services_search.onRetrySwipeClick(servicesSearch, v); break;
        }
    }
}
