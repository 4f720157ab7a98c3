/*
 * Relays checked-state changes of a payment option button on the place-order screen to one of two
 * static DiyaActivityPlaceOrder handlers. Each handler receives the screen, a list captured at
 * construction, the button and its new checked state.
 */
package brinoria.diya_library.activity;

import android.widget.CompoundButton;

import java.util.ArrayList;

public final class PlaceOrderCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int selector;
    public final DiyaActivityPlaceOrder placeOrder;
    /**
     * The same list instance is passed on every change, so any change a handler makes to it is
     * visible on later calls.
     */
    public final ArrayList list;

    public PlaceOrderCheckedListener(DiyaActivityPlaceOrder diyaActivityPlaceOrder, ArrayList arrayList, int i) {
        this.selector = i;
        this.placeOrder = diyaActivityPlaceOrder;
        this.list = arrayList;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.selector) {
            case 0:
                DiyaActivityPlaceOrder.onPaymentOptionChecked(this.placeOrder, this.list, compoundButton, z);
                return;
            default:
                DiyaActivityPlaceOrder.onAlternatePaymentOptionChecked(this.placeOrder, this.list, compoundButton, z);
                return;
        }
    }
}
