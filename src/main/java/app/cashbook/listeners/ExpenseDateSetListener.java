/*
 * Writes the date picked in a DatePickerDialog into the expense activity's calendar, then asks the
 * activity to refresh its date text. Fields 1, 2 and 5 are Calendar YEAR, MONTH and DAY_OF_MONTH.
 * Month stays zero-based, as both the picker and Calendar use it, so March arrives as 2.
 */
package app.cashbook.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import kotlin.jvm.internal.Intrinsics;

import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_AddExpenseActivity;

public final class ExpenseDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final Expense_AddExpenseActivity activity;

    public ExpenseDateSetListener(Expense_AddExpenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        int defaultInt = Expense_AddExpenseActivity.DEFAULT_INT;


        Intrinsics.checkNotNullParameter(activity, "this$0");
        Expense_AddExpenseActivity expense_AddExpenseActivity = activity;
        expense_AddExpenseActivity.getMyCalendar().set(1, year);
        expense_AddExpenseActivity.getMyCalendar().set(2, month);
        expense_AddExpenseActivity.getMyCalendar().set(5, day);
        // Called only after all three fields are set, so the refresh sees the complete new date.
        expense_AddExpenseActivity.updateDateText();
    }
}
