/*
 * Passes clicks on the payment screen to one of six static handlers on Homam_Payment_Activity,
 * picked by the index fixed at construction. Each handler receives the activity and the clicked
 * view. Indices 0 to 4 map in order to retry, failed payment account, success list, back and
 * complete transaction view. Every other value opens the payment details check.
 */
package com.brinoria.homam_services.activity;

import android.view.View;

public final class PaymentClickListener implements View.OnClickListener {
    public final int index;
    public final Homam_Payment_Activity target;

    public PaymentClickListener(Homam_Payment_Activity target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.index) {
            case 0: {
                Homam_Payment_Activity.onRetryPaymentClick(this.target, view);
                return;
            }
            case 1: {
                Homam_Payment_Activity.openFailedPaymentAccount(this.target, view);
                return;
            }
            case 2: {
                Homam_Payment_Activity.openSuccessPaymentList(this.target, view);
                return;
            }
            case 3: {
                Homam_Payment_Activity.onBackButtonClick(this.target, view);
                return;
            }
            case 4: {
                Homam_Payment_Activity.onViewCompleteTransClick(this.target, view);
                return;
            }
            default: {
                Homam_Payment_Activity.onCheckPaymentDetailsClick(this.target, view);
                return;
            }
        }
    }
}
