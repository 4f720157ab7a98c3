/*
 * Lets one object serve a Homam_Customer_account screen as both its SwipeRefreshLayout refresh
 * listener and its load-more listener, forwarding each callback with the stored account to the
 * matching static handler.
 */
package com.brinoria.homam_services.activity;

import com.brinoria.homam_services.Homam_OnLoadMoreListener;

public final class CustomerAccountLoadListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, Homam_OnLoadMoreListener {
    public final Homam_Customer_account account;

    public CustomerAccountLoadListener(Homam_Customer_account account) {
        this.account = account;
    }

    @Override
    public void onRefresh() {
        Homam_Customer_account.handleRefresh(account);
    }

    @Override
    public void onLoadMore() {
        Homam_Customer_account.handleLoadMore(account);
    }
}
