/*
 * Routes clicks on the place-order screen to one of three static DiyaActivityPlaceOrder handlers,
 * chosen by the selector fixed at construction.
 */
package brinoria.diya_library.activity;

import android.view.View;

public final class PlaceOrderClickListener implements View.OnClickListener {
    public final int selector;
    public final DiyaActivityPlaceOrder placeOrder;

    public PlaceOrderClickListener(DiyaActivityPlaceOrder diyaActivityPlaceOrder, int i) {
        this.selector = i;
        this.placeOrder = diyaActivityPlaceOrder;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0 and 1 have their own handlers; 2 and any unlisted value reach
        // onAlternatePaymentOptionClick, so a new handler needs its own case above default.
        switch (this.selector) {
            case 0:
                DiyaActivityPlaceOrder.onPaymentOptionClick(this.placeOrder, view);
                return;
            case 1:
                DiyaActivityPlaceOrder.onValidationClick(this.placeOrder, view);
                return;
            default:
                DiyaActivityPlaceOrder.onAlternatePaymentOptionClick(this.placeOrder, view);
                return;
        }
    }
}
