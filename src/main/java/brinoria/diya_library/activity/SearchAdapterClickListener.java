/*
 * Forwards button clicks on a search result row to DiyaSearchProduct. One of three static handlers
 * receives the screen, the adapter, the row position, the view holder and the clicked view. One
 * constructor takes the selector explicitly; the other fixes it at 0 and so always reaches
 * onAddWishlistClick.
 */
package brinoria.diya_library.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SearchAdapterClickListener implements View.OnClickListener {
    public final DiyaSearchProduct.RecyclerViewAdapter adapter;
    public final int selector;
    public final RecyclerView.ViewHolder holder;
    public final int position;
    public final DiyaSearchProduct searchProduct;

    public SearchAdapterClickListener(DiyaSearchProduct diyaSearchProduct, DiyaSearchProduct.RecyclerViewAdapter recyclerViewAdapter, RecyclerView.ViewHolder holder, int i, int selector) {
        this.selector = selector;
        this.searchProduct = diyaSearchProduct;
        this.adapter = recyclerViewAdapter;
        this.holder = holder;
        this.position = i;
    }

    /**
     * The parameter order differs from the five-argument form: position comes before the holder
     * here, and there is no selector.
     */
    public SearchAdapterClickListener(DiyaSearchProduct diyaSearchProduct, DiyaSearchProduct.RecyclerViewAdapter recyclerViewAdapter, int i, RecyclerView.ViewHolder holder) {
        this.selector = 0;
        this.searchProduct = diyaSearchProduct;
        this.adapter = recyclerViewAdapter;
        this.position = i;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Selector 1 calls onAddToCartClick; 2 and any other value except 0 call onBuyNowClick.
        switch (this.selector) {
            case 0:
                DiyaSearchProduct.onAddWishlistClick(this.searchProduct, this.adapter, this.position, this.holder, view);
                return;
            case 1:
                DiyaSearchProduct.onAddToCartClick(this.searchProduct, this.adapter, this.position, this.holder, view);
                return;
            default:
                DiyaSearchProduct.onBuyNowClick(this.searchProduct, this.adapter, this.position, this.holder, view);
                return;
        }
    }
}
