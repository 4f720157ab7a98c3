package com.brinoria.homam_services.activity;

/**
 * Forwards both callbacks to the same Homam_Services_search instance.
 */
public final class ServicesSearchCallback implements androidx.activity.result.b_2, l2.j_2 {
    public final Homam_Services_search servicesSearch;

    public ServicesSearchCallback(Homam_Services_search servicesSearch) {
        this.servicesSearch = servicesSearch;
    }

    @Override
    public void f(Object obj) {
        // Casts its argument, so any other type throws ClassCastException.
        Homam_Services_search.onRestoreResult(servicesSearch, (androidx.activity.result.a_2) obj);
    }

    @Override
    public void h() {
        Homam_Services_search.onRefresh(servicesSearch);
    }
}
