/*
 * Routes a click to a static handler on Homam_Customer_account chosen by the index fixed at
 * construction, passing the stored screen and the clicked view. Index 0 calls handleNavigateBack,
 * and every other index, negatives included, calls handleRetry.
 */
package com.brinoria.homam_services.activity;

import android.view.View;

public final class CustomerAccountClickListener implements View.OnClickListener {
    public final Homam_Customer_account customerAccount;
    public final int index;

    public CustomerAccountClickListener(Homam_Customer_account customerAccount, int index) {
        this.index = index;
        this.customerAccount = customerAccount;
    }

    @Override
    public void onClick(View v) {
        int index = this.index;
        Homam_Customer_account customerAccount = this.customerAccount;

        switch (index) {
            case 0:
                Homam_Customer_account.handleNavigateBack(customerAccount, v);
                break;

            default:
                Homam_Customer_account.handleRetry(customerAccount, v);
                break;
        }
    }
}
