package com.google.android.material.datepicker;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import app.payment.PaymentFragment;
import brinoria.diya_library.register.DiyaActivityUserReg;
import brinoria.pdf.store.library.Language_Activity;
import brinoria.pdf.store.library.PayementStatus;

/**
 * One click listener for several screens (an R8-merged lambda class under the name its callers
 * use): kind picks the action and target is the screen it acts on. 13 opens the shop's state
 * picker, 24 opens the PDF store's language choice, 25 is the payment status button (as Back).
 */
public final class MultiScreenClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public MultiScreenClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 8:
                // A cash book account row's check box acts as the row: that account becomes the active one.
                ((expense.ExpenseItemHolder) target).itemView.performClick();
                return;
            case 13:
                DiyaActivityUserReg.onStateSpinnerClick((DiyaActivityUserReg) target, v);
                return;
            case 24: {
                PaymentFragment fragment = (PaymentFragment) target;
                // A "from" tells the language screen it was opened from the store, which takes the choice and goes back.
                fragment.startActivity(new Intent(fragment.requireActivity(), Language_Activity.class).putExtra("from", "store"));
                return;
            }
            case 25:
                ((PayementStatus) target).onKeyDown(KeyEvent.KEYCODE_BACK, null);
                return;
            default:
                return;
        }
    }
}
