/*
 * Receives a date from a DatePickerDialog and stores it in the cashbook filter screen. Field 0
 * updates the start calendar myCalendar and the view held in H. Any other value updates the end
 * calendar myCalendar2 and the view held in G. Each branch sets year, month and day on the
 * calendar, then writes the formatted date as the view's text and the calendar's epoch
 * milliseconds, as a string, as the view's tag. FilterClickListener opens the pickers whose picks
 * arrive here through the screen's date1 and date2 listeners.
 */
package app.cashbook.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.widget.MergedPartsHolder;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_Cashbook_Filter;

public final class FilterDateSetListener implements DatePickerDialog.OnDateSetListener {

    /**
     * The screen whose calendars and bindingDialog are read and written on each pick.
     */
    public final Expense_Cashbook_Filter filter;

    /**
     * 0 selects the start-date branch, and every other value selects the end-date branch.
     */
    public final int field;

    /**
     * Formats only the displayed text; the tag value does not depend on it.
     */
    public final SimpleDateFormat dateFormat;

    public FilterDateSetListener(Expense_Cashbook_Filter filter, SimpleDateFormat dateFormat, int field) {

        this.field = field;
        this.filter = filter;
        this.dateFormat = dateFormat;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {

        switch (field) {

            case 0:


                int startDefaultIndex = Expense_Cashbook_Filter.DEFAULT_INDEX;


                Intrinsics.checkNotNullParameter(filter, "this$0");
                Intrinsics.checkNotNullParameter(dateFormat, "$df");
                // Every myCalendar read is null-checked. A null at any of them drops out of the
                // nested ifs to the myCalendar throw at the end of this branch. A null
                // bindingDialog throws its own exception instead.
                Calendar calendar = filter.myCalendar;
                if (calendar != null) {
                    // Only year, month and day change. The hour, minute, second and millisecond
                    // already in the calendar stay, so they are part of the tag value below. Month
                    // is zero-based, just as the picker passes it.
                    calendar.set(1, year);
                    Calendar calendar2 = filter.myCalendar;
                    if (calendar2 != null) {
                        calendar2.set(2, month);
                        Calendar calendar3 = filter.myCalendar;
                        if (calendar3 != null) {
                            calendar3.set(5, day);
                            MergedPartsHolder textBinding = filter.bindingDialog;
                            if (textBinding != null) {
                                TextView textView = (TextView) textBinding.H;
                                StringBuilder textBuilder = new StringBuilder();
                                Calendar calendar4 = filter.myCalendar;
                                if (calendar4 != null) {
                                    textView.setText(textBuilder.append(dateFormat.format(calendar4.getTime())).toString());
                                    MergedPartsHolder tagBinding = filter.bindingDialog;
                                    if (tagBinding != null) {
                                        TextView textView2 = (TextView) tagBinding.H;
                                        StringBuilder tagBuilder = new StringBuilder();
                                        Calendar calendar5 = filter.myCalendar;
                                        if (calendar5 != null) {
                                            // The tag keeps the exact getTimeInMillis value as a
                                            // decimal string, so the full instant survives
                                            // whatever the display pattern leaves out.
                                            textView2.setTag(tagBuilder.append(calendar5.getTimeInMillis()).toString());
                                            return;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                                        throw null;
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                                throw null;
                            }
                        }
                    }
                }
                // Reached only if a myCalendar read above returned null.
                Intrinsics.throwUninitializedPropertyAccessException("myCalendar");
                throw null;


            // Runs for any field value other than 0. It repeats the steps above against
            // myCalendar2 and the view held in G.
            default:


                int endDefaultIndex = Expense_Cashbook_Filter.DEFAULT_INDEX;


                Intrinsics.checkNotNullParameter(filter, "this$0");
                Intrinsics.checkNotNullParameter(dateFormat, "$df");
                Calendar calendar6 = filter.myCalendar2;
                if (calendar6 != null) {
                    calendar6.set(1, year);
                    Calendar calendar7 = filter.myCalendar2;
                    if (calendar7 != null) {
                        calendar7.set(2, month);
                        Calendar calendar8 = filter.myCalendar2;
                        if (calendar8 != null) {
                            calendar8.set(5, day);
                            MergedPartsHolder textBinding = filter.bindingDialog;
                            if (textBinding != null) {
                                TextView textView2 = (TextView) textBinding.G;
                                StringBuilder textBuilder = new StringBuilder();
                                Calendar calendar9 = filter.myCalendar2;
                                if (calendar9 != null) {
                                    textView2.setText(textBuilder.append(dateFormat.format(calendar9.getTime())).toString());
                                    MergedPartsHolder tagBinding = filter.bindingDialog;
                                    if (tagBinding != null) {
                                        TextView textView3 = (TextView) tagBinding.G;
                                        StringBuilder tagBuilder = new StringBuilder();
                                        Calendar calendar10 = filter.myCalendar2;
                                        if (calendar10 != null) {
                                            textView3.setTag(tagBuilder.append(calendar10.getTimeInMillis()).toString());
                                            return;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                                        throw null;
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                                throw null;
                            }
                        }
                    }
                }
                // Reached only if a myCalendar2 read above returned null.
                Intrinsics.throwUninitializedPropertyAccessException("myCalendar2");
                throw null;

        }


    }
}
