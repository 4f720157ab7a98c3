/*
 * Passes a click on a payment option of Homam_New_Payment_Activity to that activity's handler.
 * Index 0 is net banking and 1 is debit card; any other value, negatives included, goes to credit
 * card.
 */
package com.brinoria.homam_services.activity;

import android.view.View;

public final class NewPaymentClickListener implements View.OnClickListener {
    public final int index;
    /**
     * The activity passed to every handler, together with the clicked view.
     */
    public final Homam_New_Payment_Activity target;

    public NewPaymentClickListener(Homam_New_Payment_Activity target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.index) {
            case 0: {
                Homam_New_Payment_Activity.onNetBankingClick(this.target, view);
                return;
            }
            case 1: {
                Homam_New_Payment_Activity.onDebitCardClick(this.target, view);
                return;
            }
            default: {
                Homam_New_Payment_Activity.onCreditCardClick(this.target, view);
                return;
            }
        }
    }
}
