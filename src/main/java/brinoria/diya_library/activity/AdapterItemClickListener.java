/*
 * Routes a click on one row of the account screen's list to one of two static DiyaMyAccount
 * handlers. Each handler receives the adapter, the row position stored at construction and the
 * clicked view.
 */
package brinoria.diya_library.activity;

import android.view.View;

public final class AdapterItemClickListener implements View.OnClickListener {
    public final int selector;
    public final DiyaMyAccount.RecyclerViewAdapter adapter;
    public final int position;

    public AdapterItemClickListener(DiyaMyAccount.RecyclerViewAdapter recyclerViewAdapter, int i, int selector) {
        this.selector = selector;
        this.adapter = recyclerViewAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 picks onItemClick. Every other value, for example 1 or 5, falls to
        // onItemSecondaryClick.
        switch (this.selector) {
            case 0:
                DiyaMyAccount.onItemClick(this.adapter, this.position, view);
                return;
            default:
                DiyaMyAccount.onItemSecondaryClick(this.adapter, this.position, view);
                return;
        }
    }
}
