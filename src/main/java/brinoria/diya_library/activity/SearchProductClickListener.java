/*
 * Routes clicks on the product search screen either to DiyaSearchProduct handlers or to the
 * wishlist opener, chosen by the selector set at construction.
 */
package brinoria.diya_library.activity;

import android.view.View;

public final class SearchProductClickListener implements View.OnClickListener {
    public final int selector;
    public final DiyaSearchProduct searchProduct;

    public SearchProductClickListener(DiyaSearchProduct diyaSearchProduct, int i) {
        this.selector = i;
        this.searchProduct = diyaSearchProduct;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0 to 2 call three distinct DiyaSearchProduct methods. Selectors 3 and 4, and
        // every value outside 0 to 4, all call WishlistResponseCallback.Companion.openWishlist
        // with the same arguments, so for example 3 and 7 behave identically.
        switch (this.selector) {
            case 0:
                DiyaSearchProduct.onFirstViewClick(this.searchProduct, view);
                return;
            case 1:
                DiyaSearchProduct.onSecondViewClick(this.searchProduct, view);
                return;
            case 2:
                DiyaSearchProduct.onWishlistDialogClick(this.searchProduct, view);
                return;
            case 3:
                WishlistResponseCallback.Companion.openWishlist(this.searchProduct, view);
                return;
            case 4:
                WishlistResponseCallback.Companion.openWishlist(this.searchProduct, view);
                return;
            default:
                WishlistResponseCallback.Companion.openWishlist(this.searchProduct, view);
                return;
        }
    }
}
