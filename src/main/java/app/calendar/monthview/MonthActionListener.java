/*
 * Dispatches CalendarFragment clicks by the fixed action code given at construction. Each code
 * either moves the date pager of Temp_date_2, opens another screen, or works on the fragment's
 * shared state. Screen changes first pass the clicked year and date, or an empty date, through the
 * fragment's shared preference keys and then start the new activity. The notes path reads the
 * notes table for the date held in the tag of the selected date view, and the date picker bounds
 * come from the first and newest rows of main_table.
 */
package app.calendar.monthview;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import app.listeners.DateSetListener;

import brinoria.telugu.calendar.activity.Notes_Fragment;
import brinoria.telugu.calendar.activity.Notes_List;
import brinoria.telugu.calendar.activity.Temp_date_2;
import brinoria.telugu.calendar.activity.Temp_month_1;
import brinoria.telugu.calendar.activity.color_Activity;

/**
 * Click handler for CalendarFragment. Actions are 0 month screen, 1 colour screen, 2 options, 3
 * previous page, 4 next page, 5 date picker and 6 date screen; any other value opens notes.
 */
public final class MonthActionListener implements View.OnClickListener {

    public final int action;
    public final CalendarFragment fragment;

    public MonthActionListener(CalendarFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        switch (action) {
            /** month text click */
            case 0 -> {
                // Saves the clicked year and date for the month screen. Unlike the same path in
                // MainActionListener, no "joson" extra is added.
                fragment.sharedPreference.putString(fragment.getActivity(), "click_year", fragment.clickedYear + "");
                fragment.sharedPreference.putString(fragment.getActivity(), "click_date1", fragment.clickedDate + "");
                Intent intent_month = new Intent(fragment.getActivity(), Temp_month_1.class);
                fragment.getActivity().finish();
                fragment.startActivity(intent_month);
            }

            /** color button click */
            case 1 -> {
                Intent intent1 = new Intent(fragment.getActivity(), color_Activity.class);
                fragment.startActivity(intent1);
            }

            case 2 -> {
                // Delegates to the fragment, handing it the activity and its option view.
                fragment.handleOptionClick(fragment.requireActivity(), fragment.optionView);
            }

            /** previous button click */
            case 3 -> {
                // Temp_date_2.viewPager is static, so that screen must have set it first.
                // ViewPager clamps the index at either end.
                Temp_date_2.viewPager.setCurrentItem(Temp_date_2.viewPager.getCurrentItem() - 1);
            }

            /** next button click */
            case 4 -> {
                Temp_date_2.viewPager.setCurrentItem(Temp_date_2.viewPager.getCurrentItem() + 1);
            }

            /** date picker button click */
            case 5 -> {
                java.util.Calendar c = java.util.Calendar.getInstance();
                int year = c.get(java.util.Calendar.YEAR);
                int month = c.get(java.util.Calendar.MONTH);
                int day = c.get(java.util.Calendar.DAY_OF_MONTH);

                // The picker starts on today's date. The chosen date goes to DateSetListener
                // tagged with 4, where DatePickerClickListener uses 3.
                DatePickerDialog dp = new DatePickerDialog(fragment.getActivity(), new DateSetListener(this, 4), year, month, day);

                // The newest row by id sets the upper bound. The table must hold a row, because
                // getString fails on an empty cursor.
                Cursor query = fragment.calendarDb.query("select date from main_table where id=(select max(id) from main_table)");
                query.moveToFirst();

                // Stored dates read day/month/year. "25/12/2030" becomes day 25, month 12 and year
                // 2030, and set takes month 11 because Calendar months start at 0.
                String[] b = query.getString(0).split("/");
                int year1 = Integer.parseInt(b[2]);
                int month1 = Integer.parseInt(b[1]);
                int day1 = Integer.parseInt(b[0]);

                java.util.Calendar calendar1 = java.util.Calendar.getInstance();
                calendar1.set(year1, month1 - 1, day1);

                query.close();
                // The first row returned sets the lower bound.
                query = fragment.calendarDb.query("select date from main_table limit 1");
                query.moveToFirst();

                String[] split = query.getString(0).split("/");
                query.close();
                int year2 = Integer.parseInt(split[2]);
                int month2 = Integer.parseInt(split[1]);
                int day2 = Integer.parseInt(split[0]);

                java.util.Calendar calendar2 = java.util.Calendar.getInstance();
                calendar2.set(year2, month2 - 1, day2);


                dp.getDatePicker().setMaxDate(calendar1.getTimeInMillis());
                dp.getDatePicker().setMinDate(calendar2.getTimeInMillis());

                dp.show();
            }

            /** date click */
            case 6 -> {
                // dateOpened latches at 1 before the activity starts, so repeated taps open the
                // date screen at most once.
                if (fragment.dateOpened == 0) {
                    fragment.dateOpened = 1;
                    // click_date1 is cleared here, whereas code 0 stores the clicked date under
                    // it.
                    fragment.sharedPreference.putString(fragment.getActivity(), "click_date1", "");
                    Intent toMain = new Intent(fragment.getActivity(), Temp_date_2.class);
                    fragment.getActivity().finish();
                    fragment.startActivity(toMain);

                }
            }

            // notes
            default -> {
                fragment.notesClicked = 1;
                System.out.println("query value : select id from notes where date = '" + fragment.selectedDateView.getTag().toString() + "'");
                // The tag of the selected date view is the date key, passed as a bound argument.
                // Only the row count is used to pick the screen.
                Cursor query = fragment.notesDb.rawQuery("select id from notes where date = ?", new String[]{fragment.selectedDateView.getTag().toString()});
                int count = query.getCount();
                query.close();
                // With no notes, the editor opens with notes_id "0". Otherwise the list for that
                // date opens.
                if (count == 0) {
                    fragment.sharedPreference.putString(fragment.getActivity(), "notes_date", "" + fragment.selectedDateView.getTag().toString());
                    fragment.sharedPreference.putString(fragment.getActivity(), "notes_id", "0");
                    Intent in = new Intent(fragment.getActivity(), Notes_Fragment.class);
                    fragment.startActivity(in);
                } else {
                    fragment.sharedPreference.putString(fragment.getActivity(), "notes_date", "" + fragment.selectedDateView.getTag().toString());
                    Intent in = new Intent(fragment.getActivity(), Notes_List.class);
                    fragment.startActivity(in);
                }
            }
        }
    }
}
