package brinoria.diya_library.activity;

import l2.j_2;

/**
 * Adapts the search screen to two listeners. onLoadMore forwards to loadMore, and h() refreshes
 * the screen.
 */
public final class SearchProductCallbacks implements j_2, DiyaOnLoadMoreListener {
    public final DiyaSearchProduct searchProduct;

    public SearchProductCallbacks(DiyaSearchProduct diyaSearchProduct) {
        this.searchProduct = diyaSearchProduct;
    }

    @Override // brinoria.diya_library.activity.DiyaOnLoadMoreListener
    public final void onLoadMore() {
        DiyaSearchProduct$firstLoad$2.loadMore(this.searchProduct);
    }

    @Override // l2.j_2
    public final void h() {
        DiyaSearchProduct.onRefresh(this.searchProduct);
    }
}
