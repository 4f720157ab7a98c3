/*
 * Forwards a click on a row of the order detail list to DiyaMyOrderView. One of two static
 * handlers receives the adapter, the row position, the owning screen and the clicked view.
 */
package brinoria.diya_library.activity;

import android.view.View;

public final class OrderViewItemClickListener implements View.OnClickListener {
    public final int selector;
    public final DiyaMyOrderView.RecyclerViewAdapter adapter;
    /**
     * Shadowed inside onClick by the parameter of the same name, which is why the screen is passed
     * as this.view and the clicked view as view.
     */
    public final DiyaMyOrderView view;
    public final int position;

    public OrderViewItemClickListener(DiyaMyOrderView.RecyclerViewAdapter recyclerViewAdapter, int i, DiyaMyOrderView diyaMyOrderView, int selector) {
        this.selector = selector;
        this.adapter = recyclerViewAdapter;
        this.position = i;
        this.view = diyaMyOrderView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                DiyaMyOrderView.onHolderClick(this.adapter, this.position, this.view, view);
                return;
            default:
                DiyaMyOrderView.onHolderSecondaryClick(this.adapter, this.position, this.view, view);
                return;
        }
    }
}
