/*
 * Handles three buttons on the cashbook filter screen, chosen by the action code. Action 0 builds
 * an account-picker dialog and stores it in the screen's viewAcdialog field. It then fills the
 * screen's entries list from the accountTable and transactionTable of the private myDB1 database
 * and binds that list to a RecyclerView through ExpenseAdapter. Action 1 opens a picker for the
 * start date in myCalendar, capped at the end date in myCalendar2. Every other code opens the
 * end-date picker, floored at the start date. Picked dates come back through the screen's date1
 * and date2 listeners.
 */
package app.cashbook.listeners;

import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppIds;
import app.ui.AppLayouts;

import kotlin.jvm.internal.Intrinsics;

import r8.FilterDateDialog;

import expense.ExpenseAdapter;

import java.util.Calendar;
import java.util.HashMap;

import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_Cashbook_Filter;

public final class FilterClickListener implements View.OnClickListener {
        /**
         * Picks the branch in onClick: 0 is the account dialog, 1 the start date, and any other
         * value the end date.
         */
        public final int action;
        public final Expense_Cashbook_Filter filter;

    public FilterClickListener(Expense_Cashbook_Filter filter, int i) {
        this.action = i;
        this.filter = filter;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {

                    int defaultIndex = Expense_Cashbook_Filter.DEFAULT_INDEX;


                    Intrinsics.checkNotNullParameter(filter, "this$0");
                    FilterDateDialog filterDialog = new FilterDateDialog(filter, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
                    // Stored on the screen first, so every later step and the final show re-read
                    // this same dialog from the field.
                    filter.viewAcdialog = filterDialog;
                    Window window = filterDialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // The field was assigned a new dialog just above. The null branches in this
                    // case throw the uninitialized-property exception only if that read comes back
                    // null.
                    FilterDateDialog acDialog = filter.viewAcdialog;
                    if (acDialog != null) {
                        // The content must be set before the findViewById calls below, because
                        // they search this layout for acCycle and addNewAc.
                        acDialog.setContentView(AppLayouts.expense_list_account);

                        FilterDateDialog cycleDialog = filter.viewAcdialog;
                        if (cycleDialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewAcdialog");
                            throw null;
                        }
                        RecyclerView acCycle = (RecyclerView) cycleDialog.findViewById(AppIds.acCycle);
                        FilterDateDialog addAcDialog = filter.viewAcdialog;
                        if (addAcDialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewAcdialog");
                            throw null;
                        }
                        CardView addAc = (CardView) addAcDialog.findViewById(AppIds.addNewAc);
                        // The add-account card is hidden when present. A layout without it is
                        // tolerated, since the null check skips the call.
                        if(addAc!=null) {
                            addAc.setVisibility(View.GONE);
                        }

                        // The layout manager, animator and adapter are attached only when the
                        // RecyclerView exists. Without it, entries is still loaded but nothing
                        // displays it.
                        LinearLayoutManager llm = new LinearLayoutManager(filter);
                        if (acCycle != null) {
                            acCycle.setLayoutManager(llm);
                        }
                        if (acCycle != null) {
                            acCycle.setItemAnimator((RecyclerView.ItemAnimator)(new DefaultItemAnimator()));

                        }
                        // Opens myDB1 in private mode, creating it if absent. Both cursors and the
                        // database are closed before the adapter is built.
                        SQLiteDatabase  mydatabase = filter.openOrCreateDatabase("myDB1", Application.MODE_PRIVATE,null);
                        Cursor acCursor = mydatabase.rawQuery("SELECT * FROM accountTable", null);

                        // entries is cleared first, so with no accounts an empty list is
                        // handed to the adapter.
                        filter.entries.clear();
                        if (!(acCursor.getCount()==0)){
                            for(int account=0;account<acCursor.getCount();account++){
                                acCursor.moveToPosition(account);
                                HashMap<String, String> map = new HashMap<>();
                                // getColumnIndexOrThrow throws if a column is missing.
                                // checkNotNullExpressionValue throws if a row holds SQL NULL in
                                // acID, ac_name or isActive, so one such row ends this click with
                                // an exception.
                                String acID=acCursor.getString(acCursor.getColumnIndexOrThrow("acID"));
                                Intrinsics.checkNotNullExpressionValue(acID, "acCursor.getString(acCur\u2026lumnIndexOrThrow(\"acID\"))");
                                map.put("acID",acID);
                                String acName=acCursor.getString(acCursor.getColumnIndexOrThrow("ac_name"));
                                Intrinsics.checkNotNullExpressionValue(acName, "acCursor.getString(acCur\u2026nIndexOrThrow(\"ac_name\"))");
                                map.put("ac_name",acName);
                                String isActive=acCursor.getString(acCursor.getColumnIndexOrThrow("isActive"));
                                Intrinsics.checkNotNullExpressionValue(isActive, "acCursor.getString(acCur\u2026IndexOrThrow(\"isActive\"))");
                                map.put("isActive",isActive);
                                // position records the cursor index, not the list index. An active
                                // account read at cursor row 3 keeps position "3" while sitting at
                                // list index 0. Every row with isActive "1" is inserted at index
                                // 0, so with two such rows the one read later ends up first.
                                map.put("position", String.valueOf(account));
                                // the active account is listed first
                                if(Intrinsics.areEqual(map.get("isActive"),"1"))filter.entries.add(0,map);
                                else filter.entries.add(map);
                                // Counts this account's transactions with acID bound as a
                                // parameter. The map is already in entries, and the list holds
                                // that same object, so the "entries" value added here is still
                                // present when the adapter is built. For example, 4 matching rows
                                // give "4 Entries" and none give "0 Entries".
                                Cursor acCursor2 = mydatabase.rawQuery("SELECT * FROM transactionTable where acID=?", new String[]{map.get("acID")});
                                map.put("entries",String.valueOf(acCursor2.getCount())+" Entries");
                                acCursor2.close();
                            }
                        }
                        acCursor.close();
                        mydatabase.close();

                        // The screen is passed as the adapter's context and again as its third
                        // argument, together with its own entries list.
                        ExpenseAdapter adapter = new ExpenseAdapter(filter,filter.entries,filter);
                        if (acCycle != null) {
                            acCycle.setAdapter((RecyclerView.Adapter<?>)(adapter));
                        }
                    } else {
                        // Reached only when viewAcdialog is null at that point, which skips the
                        // database load entirely.
                        Intrinsics.throwUninitializedPropertyAccessException("viewAcdialog");
                        throw null;
                    }
                    // Any exception thrown while showing is caught and ignored, so the click then
                    // ends with no dialog and no error.
                    try{
                        Dialog dialog = filter.viewAcdialog;
                        if (dialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewAcdialog");
                            throw null;
                        }
                        dialog.show();
                    }catch (Exception e){}

                    return;
            }
                case 1: {

                    int defaultIndex = Expense_Cashbook_Filter.DEFAULT_INDEX;



                    Intrinsics.checkNotNullParameter(filter, "this$0");
                    // The start picker reports through the screen's date1 listener. Both date1 and
                    // myCalendar must be initialized, or the uninitialized-property exception is
                    // thrown before any dialog appears.
                    FilterDateSetListener date1 = filter.date1;
                    if (date1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("date1");
                        throw null;
                    }
                    Calendar yearCalendar = filter.myCalendar;
                    if (yearCalendar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myCalendar");
                        throw null;
                    }
                    // Calendar fields 1, 2 and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH, so
                    // the picker opens on the current start date.
                    int year = yearCalendar.get(1);
                    Calendar monthCalendar = filter.myCalendar;
                    if (monthCalendar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myCalendar");
                        throw null;
                    }
                    int month = monthCalendar.get(2);
                    Calendar dayCalendar = filter.myCalendar;
                    if (dayCalendar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myCalendar");
                        throw null;
                    }
                    int day = dayCalendar.get(5);
                    DatePickerDialog datePickerDialog2 = new DatePickerDialog(filter,
                            date1, year,
                            month,
                            day);
                    DatePicker datePicker2 = datePickerDialog2.getDatePicker();

                    Calendar maxCalendar = filter.myCalendar2;
                    if (maxCalendar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myCalendar2");
                        throw null;
                    }
                    // Caps the start picker at the end date in myCalendar2, so a start chosen here
                    // never lies after the end.
                    datePicker2.setMaxDate(maxCalendar.getTimeInMillis());
                    datePickerDialog2.show();

                return;
                }

            // Runs for action 2 and any other code besides 0 and 1.
            default: {

                    int defaultIndex = Expense_Cashbook_Filter.DEFAULT_INDEX;



                    Intrinsics.checkNotNullParameter(filter, "this$0");
                    // Mirrors case 1 for the end date: date2 receives the pick, and the picker
                    // opens on myCalendar2.
                    FilterDateSetListener date2 = filter.date2;
                    if (date2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("date2");
                        throw null;
                    }
                    Calendar yearCalendar = filter.myCalendar2;
                    if (yearCalendar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myCalendar2");
                        throw null;
                    }
                    int year = yearCalendar.get(1);
                    Calendar monthCalendar = filter.myCalendar2;
                    if (monthCalendar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myCalendar2");
                        throw null;
                    }
                    int month = monthCalendar.get(2);
                    Calendar dayCalendar = filter.myCalendar2;
                    if (dayCalendar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myCalendar2");
                        throw null;
                    }
                    int day = dayCalendar.get(5);
                    DatePickerDialog datePickerDialog3 = new DatePickerDialog(filter,

                            date2,

                            year,
                            month,
                            day);
                    DatePicker datePicker3 = datePickerDialog3.getDatePicker();
                    Calendar minCalendar = filter.myCalendar;
                    if (minCalendar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myCalendar");
                        throw null;
                    }
                    // Floors the end picker at the start date, so the range chosen through these
                    // two dialogs stays in order.
                    datePicker3.setMinDate(minCalendar.getTimeInMillis());
                    datePickerDialog3.show();
                    return;
            }



        }
    }
}
