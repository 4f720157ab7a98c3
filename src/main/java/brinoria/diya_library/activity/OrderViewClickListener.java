/*
 * Routes a click on the order detail screen to one of two static DiyaMyOrderView handlers, chosen
 * by the selector stored with the screen.
 */
package brinoria.diya_library.activity;

import android.view.View;

public final class OrderViewClickListener implements View.OnClickListener {
    public final int selector;
    public final DiyaMyOrderView orderView;

    public OrderViewClickListener(DiyaMyOrderView diyaMyOrderView, int i) {
        this.selector = i;
        this.orderView = diyaMyOrderView;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 maps to onFirstViewClick; any other value goes to onSecondViewClick.
        switch (this.selector) {
            case 0:
                DiyaMyOrderView.onFirstViewClick(this.orderView, view);
                return;
            default:
                DiyaMyOrderView.onSecondViewClick(this.orderView, view);
                return;
        }
    }
}
