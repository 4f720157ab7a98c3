package app.tasks;

import java.util.ArrayList;

import brinoria.telugu.calendar.modules.billing.Billing_Activity;

/**
 * R8-merged runnable; kind picks the job. Kind 17 puts the products the store offers into the
 * purchase screen's list and shows them.
 */
public final class FirebaseRegistrationRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public FirebaseRegistrationRunnable(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17:
                Billing_Activity activity = (Billing_Activity) first;
                activity.productList.addAll((ArrayList) second);
                activity.adapter.notifyDataSetChanged();
                return;
            default:
                return;
        }
    }
}
