/*
 * Handles the start date picked in a date dialog. It zero-pads the day and month and writes the
 * day, month and year onto the activity. It then shows the date as dd-MM-yyyy in the start field
 * and stores it as yyyy-MM-dd in the activity's startDate. Finally it empties the end field, so
 * the end date has to be picked after the start.
 */
package app.calendar.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import brinoria.telugu.calendar.modules.mugurthaalu.activity.ViewServiceActivity;

public final class DateSetListener2 implements DatePickerDialog.OnDateSetListener {
    public final ViewServiceActivity activity;
    public final TextView startDateView;
    public final TextView endDateView;

    public DateSetListener2(ViewServiceActivity activity, TextView startDateView, TextView endDateView) {
        this.activity = activity;
        this.startDateView = startDateView;
        this.endDateView = endDateView;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int y, int m, int d) {
        datePicker.getMaxDate();

        String dy = String.valueOf(d);
        // DatePicker months count from 0, so one is added for display; for 5 March the picker
        // gives d=5 and m=2, which become "05" and "03".
        String mn = String.valueOf(m + 1);
        if (dy.length() == 1) {
            dy = "0" + dy;
        }
        if (mn.length() == 1) {
            mn = "0" + mn;
        }

        activity.startDay = d;
        // startMonth keeps the zero-based month, unlike the text shown.
        activity.startMonth = m;
        activity.startYear = y;

        try {
            new SimpleDateFormat("dd-MM-yyyy", Locale.US).parse(dy + "-" + mn + "-" + y);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String from_day_month = "" + dy + "-" + mn + "-" + y;

        startDateView.setText(from_day_month);

        // For 5 March 2024 this stores "2024-03-05", while the start field shows "05-03-2024".
        activity.startDate = "" + y + "-" + mn + "-" + dy;
        endDateView.setText("");
        endDateView.setHint("End Date");

    }
}
