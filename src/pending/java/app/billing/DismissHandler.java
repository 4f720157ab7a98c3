/*
 * Dialog dismiss listener whose kind picks the reaction. Kind 0 finishes a Billing_Activity. Kind
 * 1 cancels a LoginActivity's timer, zeroes its progress bar and unregisters its receiver. Any
 * other kind reloads a Main_cash and recomputes its totals. target is cast to the type its kind
 * expects, so a mismatched pair throws ClassCastException on dismiss.
 */
package app.billing;

import android.content.DialogInterface;

import android.support.v4.media.MergedHandler;

import app.listeners.ActivityTask;

import brinoria.telugu.calendar.modules.billing.Billing_Activity;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.LoginActivity;
import brinoria.telugu.calendar.modules.smart_tools.cash_tally.Main_cash;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DismissHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((Billing_Activity) obj).finish();
                return;
            case 1:
                // For kind 1, the LoginActivity is reached through the ActivityTask's owner, a
                // MergedHandler, via its c field.
                ActivityTask ActivityTask = (ActivityTask) obj;
                ((LoginActivity) ((MergedHandler) ActivityTask.owner).c).timer.cancel();
                ((LoginActivity) ((MergedHandler) ActivityTask.owner).c).progressBar.setProgress(0);
                // Checking for null and then clearing receiver stops a second dismiss from
                // unregistering the same receiver again, which Android rejects with an exception.
                if (((LoginActivity) ((MergedHandler) ActivityTask.owner).c).receiver != null) {
                    LoginActivity loginActivity = (LoginActivity) ((MergedHandler) ActivityTask.owner).c;
                    loginActivity.unregisterReceiver(loginActivity.receiver);
                    ((LoginActivity) ((MergedHandler) ActivityTask.owner).c).receiver = null;
                    return;
                }
                return;
            default:
                Main_cash main_cash = (Main_cash) obj;
                main_cash.loadData();
                main_cash.updateTotals();
                return;
        }
    }
}
