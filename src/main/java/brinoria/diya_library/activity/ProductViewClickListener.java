/*
 * Routes a click on the product view screen to one of four static DiyaProductView handlers, chosen
 * by the selector stored with the screen.
 */
package brinoria.diya_library.activity;

import android.view.View;

public final class ProductViewClickListener implements View.OnClickListener {
    public final int selector;
    public final DiyaProductView productView;

    public ProductViewClickListener(DiyaProductView diyaProductView, int i) {
        this.selector = i;
        this.productView = diyaProductView;
    }

    @Override
    public final void onClick(View view) {
        // The default branch catches every value other than 0 to 2, so selector 3 and selector 9
        // behave the same.
        switch (this.selector) {
            case 0:
                DiyaProductView.onFirstViewClick(this.productView, view);
                return;
            case 1:
                DiyaProductView.onSecondViewClick(this.productView, view);
                return;
            case 2:
                DiyaProductView.onThirdViewClick(this.productView, view);
                return;
            default:
                DiyaProductView.onFourthViewClick(this.productView, view);
                return;
        }
    }
}
