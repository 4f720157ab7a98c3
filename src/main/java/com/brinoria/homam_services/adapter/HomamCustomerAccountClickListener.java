/*
 * Routes a tap on one row of the customer account list to a static handler on its adapter. It
 * remembers the row position and an action code chosen when the listener is built.
 */
package com.brinoria.homam_services.adapter;

import android.view.View;

public final class HomamCustomerAccountClickListener implements View.OnClickListener {
    public final int action;
    public final Homam_Customer_account_adapter adapter;
    public final int position;

    public HomamCustomerAccountClickListener(Homam_Customer_account_adapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        Homam_Customer_account_adapter adapter = this.adapter;
        // Action 0 calls the edit handler. Every other value, not just 1, falls through to the
        // payment handler.
        switch (action) {
            case 0:
                Homam_Customer_account_adapter.onEditClick(adapter, position, view);
                return;
            default:
                Homam_Customer_account_adapter.onPaymentClick(adapter, position, view);
                return;
        }
    }
}
