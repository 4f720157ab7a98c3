/*
 * Finishes the add-expense screen after a delete. ExpenseClickListener posts it with action 0 on a
 * Handler, 100 ms after showing the progress dialog.
 */
package app.cashbook.listeners;

import kotlin.jvm.internal.Intrinsics;

import flags.FlagHolder;

import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_AddExpenseActivity;

public final class ProgressFinishRunnable implements Runnable {

    public final int action;

    public final  Expense_AddExpenseActivity activity;


    public ProgressFinishRunnable(Expense_AddExpenseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Both branches do the same work: close the progress dialog, set FlagHolder.enabled,
        // then finish the activity.
        switch (action) {
            case 0:


                    int defaultInt = Expense_AddExpenseActivity.DEFAULT_INT;


                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Dismissing before finish keeps the progress dialog from outliving the
                    // activity's window. The delete branch assigns progressDialog before it posts
                    // this runnable.
                    activity.getProgressDialog().dismiss();

                    // Set before finish, so the flag is already true by the time the screen
                    // closes.
                    FlagHolder.enabled = true;
                    activity.finish();

                    return;
            default:
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.getProgressDialog().dismiss();

                    FlagHolder.enabled = true;
                    activity.finish();

        }
    }
}
