/*
 * Forwards a click on an order-list row to one of two static handlers nested in
 * DiyaMyOrder.RecyclerViewAdapter. Each handler gets the adapter, the row position fixed at
 * construction and the clicked view.
 */
package brinoria.diya_library.activity;

import android.view.View;

public final class OrderAdapterClickListener implements View.OnClickListener {
    public final int selector;
    public final DiyaMyOrder.RecyclerViewAdapter adapter;
    public final int position;

    public OrderAdapterClickListener(DiyaMyOrder.RecyclerViewAdapter recyclerViewAdapter, int i, int selector) {
        this.selector = selector;
        this.adapter = recyclerViewAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 calls onHolderClick; every other value calls onHolderSecondaryClick.
        switch (this.selector) {
            case 0:
                DiyaMyOrder.RecyclerViewAdapter.onHolderClick(this.adapter, this.position, view);
                return;
            default:
                DiyaMyOrder.RecyclerViewAdapter.onHolderSecondaryClick(this.adapter, this.position, view);
                return;
        }
    }
}
