/*
 * Handles three actions on the add-expense screen, chosen by the action code. Action 0 shows a
 * confirmation dialog. One of its two text views closes the dialog and reruns this listener with
 * action 2, and the other only closes it. Action 1 opens a date picker whose pick
 * ExpenseDateSetListener writes into the screen's calendar. Every other code deletes the current
 * transaction, shows a spinner and posts ProgressFinishRunnable to close the screen. The confirm
 * path reaches the delete branch through a new listener instance, not through shared state.
 */
package app.cashbook.listeners;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.core.multi.MultiRoleHolder;
import app.db.util.PaymentSdkUtils;
import app.ui.AppIds;
import app.ui.AppLayouts;
import app.ui.AppThemeIds;

import kotlin.jvm.internal.Intrinsics;

import dialog.FilterDateDialog;

import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_AddExpenseActivity;

public final class ExpenseClickListener implements View.OnClickListener {

    /**
     * 0 is the confirmation dialog, 1 the date picker, and any other value the delete.
     */
    public final int action;

    public final Expense_AddExpenseActivity activity;

    public ExpenseClickListener(Expense_AddExpenseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Declared outside the switch so the missing-view throw at the end of case 0 can read the
        // inflated layout's resources.
        View inflate = null;
        switch (action) {

            case 0: {

                    int defaultInt = Expense_AddExpenseActivity.DEFAULT_INT;

                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    FilterDateDialog filterDateDialog = new FilterDateDialog(activity, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
                    Window window = filterDateDialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    // A transparent background means only the inflated layout is drawn.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    LayoutInflater layoutInflater = activity.getLayoutInflater();

                    // Inflated without a parent. The root is later cast to LinearLayout, so the
                    // layout's root must be one or the cast throws ClassCastException.
                    inflate = layoutInflater.inflate(AppLayouts.expense_test_dialog, null, false);

                    int viewId = AppIds.no_txt;

                    // Both text views must exist in the inflated tree. no_txt is looked up first,
                    // so if both are absent the exception names no_txt.
                    TextView textView = (TextView) PaymentSdkUtils.findViewByIdRecursive(viewId, inflate);
                    if (textView != null) {
                        int yesId = AppIds.yes_txt;
                        TextView textView2 = (TextView) PaymentSdkUtils.findViewByIdRecursive(yesId, inflate);
                        if (textView2 != null) {


                            MultiRoleHolder multiRoleHolder = new MultiRoleHolder((LinearLayout) inflate, textView, textView2, 28, 0);
                            // The tertiary view dismisses this dialog and runs action 2, which
                            // falls to the delete branch, and the secondary view gets a listener
                            // that only dismisses this dialog.
                            filterDateDialog.setContentView((LinearLayout) inflate);
                            ((TextView) multiRoleHolder.third).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    filterDateDialog.dismiss();
                                    new ExpenseClickListener(activity, 2).onClick(v);
                                }
                            });
                            ((TextView) multiRoleHolder.second).setOnClickListener(new DialogClickListener(0, filterDateDialog));
                            filterDateDialog.show();
                            return;

                        }else {
                            // the error names the view that was missing
                            viewId = yesId;
                        }

                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
            }

            case 1: {

                    int defaultInt = Expense_AddExpenseActivity.DEFAULT_INT;

                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    ExpenseDateSetListener listener = new ExpenseDateSetListener(activity);
                    // Calendar fields 1, 2 and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH, so
                    // the picker opens on the date the screen already holds.
                    int year = activity.getMyCalendar().get(1);
                    int month = activity.getMyCalendar().get(2);
                    int day = activity.getMyCalendar().get(5);
                    DatePickerDialog datePickerDialog1 = new DatePickerDialog(activity, listener, year, month, day);
                    DatePicker datePicker1 = datePickerDialog1.getDatePicker();

                    // Dates after the current moment cannot be picked.
                    datePicker1.setMaxDate(System.currentTimeMillis());
                    datePickerDialog1.show();
                    return;
            }

            // Runs for action 2, which the confirmation dialog triggers, and for any code other
            // than 0 and 1.
            default: {

                    int defaultInt = Expense_AddExpenseActivity.DEFAULT_INT;

                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    SQLiteOpenHelper helper = activity.helper;
                    if (helper != null) {
                        // Targets the row whose id equals the screen's expenseId. execSQL returns
                        // nothing, so the toast below is shown even when no row matched.
                        String str = "delete from transactionTable where id=" + activity.expenseId;
                        SQLiteDatabase readableDatabase = helper.getReadableDatabase();
                        readableDatabase.execSQL(str);
                        Toast.makeText(activity, "Transaction deleted", Toast.LENGTH_SHORT).show();
                        int themeId = AppThemeIds.MyTheme;
                        // Stored on the activity so ProgressFinishRunnable can dismiss this same
                        // dialog through getProgressDialog. Because it is not cancelable, back
                        // cannot hide it before the screen finishes.
                        activity.progressDialog = new ProgressDialog(activity, themeId);
                        activity.getProgressDialog().setCancelable(false);
                        activity.getProgressDialog().setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        activity.getProgressDialog().show();
                        // Needs a Looper on the calling thread, and checkNotNull throws if there
                        // is none. Click handlers run on the main thread, which has one.
                        Looper myLooper = Looper.myLooper();
                        Intrinsics.checkNotNull(myLooper);
                        // The 100 ms delay keeps the spinner on screen briefly before
                        // ProgressFinishRunnable with action 0 dismisses it and finishes the
                        // activity.
                        new Handler(myLooper).postDelayed(new ProgressFinishRunnable(activity, 0), 100);
                        return;
                    }
                    // Reached only when the activity's helper is null. In that case nothing is
                    // deleted and no dialog is shown.
                    Intrinsics.throwUninitializedPropertyAccessException("helper");
                    throw null;
            }

        }
    }
}
