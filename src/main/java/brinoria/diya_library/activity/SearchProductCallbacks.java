/*
 * Acts as both the pull-to-refresh listener and the load-more listener for a DiyaSearchProduct
 * screen, so one instance can be registered for both. onRefresh goes to the screen's static
 * onRefresh, and onLoadMore goes to its static loadMore.
 */
package brinoria.diya_library.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SearchProductCallbacks implements SwipeRefreshLayout.OnRefreshListener, DiyaOnLoadMoreListener {
    public final DiyaSearchProduct searchProduct;

    public SearchProductCallbacks(DiyaSearchProduct diyaSearchProduct) {
        this.searchProduct = diyaSearchProduct;
    }

    @Override // brinoria.diya_library.activity.DiyaOnLoadMoreListener
    public final void onLoadMore() {
        DiyaSearchProduct.loadMore(this.searchProduct);
    }

    @Override
    public final void onRefresh() {
        DiyaSearchProduct.onRefresh(this.searchProduct);
    }
}
