/*
 * A debounced click listener that closes the cashbook filter screen by finishing the activity
 * given at construction.
 */
package app.cashbook.listeners;

import app.debounce.DebouncedClickListener;

import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_Cashbook_Filter;

public final class FilterScreenFinisher extends DebouncedClickListener {
    public final Expense_Cashbook_Filter activity;

    public FilterScreenFinisher(Expense_Cashbook_Filter activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        // Only the debounced callback finishes the screen, so repeated taps within the debounce
        // window do not call finish again.
        this.activity.finish();
    }
}
