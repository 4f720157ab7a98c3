/*
 * Handles clicks for a CalendarFragment by a fixed action code. Code 0 opens a date picker limited
 * to the dates held in the fragment's calendar database. Code 1 asks the fragment to share its
 * share view with 0, and every other code does the same with 1.
 */
package app.calendar.monthview;

import android.app.DatePickerDialog;
import android.database.Cursor;
import android.view.View;

import java.util.Calendar;

import app.listeners.DateSetListener;

public final class DatePickerClickListener implements View.OnClickListener {

    public final int action;
    public final CalendarFragment fragment;

    public DatePickerClickListener(CalendarFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        switch (action) {
            case 0 -> {
                Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);


                // date picker dialog
                DatePickerDialog dp = new DatePickerDialog(fragment.getActivity(), new DateSetListener(this, 3), year, month, day);

                // The newest row by id gives the upper bound. main_table must hold at least one
                // row, because with none the cursor has no first row and getString fails.
                Cursor query = fragment.calendarDb.query("select date from main_table where id=(select max(id) from main_table)");
                query.moveToFirst();

                // Dates are stored as day/month/year, so "25/12/2030" splits into day 25, month 12
                // and year 2030.
                String[] b = query.getString(0).split("/");
                query.close();
                int year1 = Integer.parseInt(b[2]);
                int month1 = Integer.parseInt(b[1]);
                int day1 = Integer.parseInt(b[0]);

                Calendar calendar1 = Calendar.getInstance();
                // Calendar months start at 0, so month 12 becomes 11. The hour and minute stay at
                // the current time of day.
                calendar1.set(year1, month1 - 1, day1);

                // The first row the table returns gives the lower bound.
                query = fragment.calendarDb.query("select date from main_table limit 1");
                query.moveToFirst();

                String[] split = query.getString(0).split("/");
                query.close();
                int year2 = Integer.parseInt(split[2]);
                int month2 = Integer.parseInt(split[1]);
                int day2 = Integer.parseInt(split[0]);

                Calendar calendar2 = Calendar.getInstance();
                calendar2.set(year2, month2 - 1, day2);

                dp.getDatePicker().setMaxDate(calendar1.getTimeInMillis());
                dp.getDatePicker().setMinDate(calendar2.getTimeInMillis());

                dp.show();
            }

            case 1 -> fragment.share(fragment.requireActivity(), fragment.shareView, 0);

            default -> fragment.share(fragment.requireActivity(), fragment.shareView, 1);
        }
    }
}
