/*
 * Sends a click on the full product view to one of four static DiyaProductFullView handlers. The
 * screen and the selector are both fixed when the listener is made.
 */
package brinoria.diya_library.activity;

import android.view.View;

public final class ProductFullViewClickListener implements View.OnClickListener {
    public final int selector;
    public final DiyaProductFullView productFullView;

    public ProductFullViewClickListener(DiyaProductFullView diyaProductFullView, int i) {
        this.selector = i;
        this.productFullView = diyaProductFullView;
    }

    @Override
    public final void onClick(View view) {
        // Values 0 to 2 are matched directly; 3 and anything outside 0 to 2, such as -1, go to
        // onFourthViewClick.
        switch (this.selector) {
            case 0:
                DiyaProductFullView.onFirstViewClick(this.productFullView, view);
                return;
            case 1:
                DiyaProductFullView.onSecondViewClick(this.productFullView, view);
                return;
            case 2:
                DiyaProductFullView.onThirdViewClick(this.productFullView, view);
                return;
            default:
                DiyaProductFullView.onFourthViewClick(this.productFullView, view);
                return;
        }
    }
}
