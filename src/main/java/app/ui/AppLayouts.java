/*
 * Gives the cash book's layout resource ids fixed names in app.ui, each field copied from the
 * R.layout entry of the same name, so callers can inflate these layouts without importing the
 * generated R themselves.
 */
package app.ui;

import brinoria.telugu.calendar.R;

/** Cash book layouts, joined to the generated R. */
public final class AppLayouts {
    /**
     * Each line copies one id, so renaming or removing a layout file breaks its matching line here
     * at compile time.
     */
    public static final int asdp = R.layout.asdp;
    public static final int expense_activity_main = R.layout.expense_activity_main;
    public static final int expense_add_account = R.layout.expense_add_account;
    public static final int expense_add_expense = R.layout.expense_add_expense;
    public static final int expense_cash_filterlayout = R.layout.expense_cash_filterlayout;
    public static final int expense_custom_item = R.layout.expense_custom_item;
    public static final int expense_export = R.layout.expense_export;
    public static final int expense_fragment_balance = R.layout.expense_fragment_balance;
    public static final int expense_list_account = R.layout.expense_list_account;
    public static final int expense_list_item = R.layout.expense_list_item;
    public static final int expense_test_dialog = R.layout.expense_test_dialog;
}
