/*
 * Handles a date chosen in a DatePickerDialog, where the mode decides which field gets it. Every
 * mode turns the picker's day and zero-based month into two-digit text. It shows the date in
 * dateView as dd-MM-yyyy and stores it as yyyy-MM-dd in one string field: doctorDate (mode 0),
 * startDate (mode 1) or endDate (mode 2) on MugurthamEntryPage, or endDate on ViewServiceActivity
 * for any other mode. ServiceSubmitClickListener later sends these strings as doctor_date,
 * date_start and date_end. Modes 0 and 1 also save the raw day, month and year in the page's
 * selected fields, which mode 2 reads back.
 */
package app.calendar.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import brinoria.telugu.calendar.modules.mugurthaalu.activity.MugurthamEntryPage;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.ViewServiceActivity;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Set by whoever creates the listener. It fixes the target field and the class that activity
     * must be: MugurthamEntryPage for modes 0 to 2, ViewServiceActivity otherwise, or the cast
     * throws ClassCastException.
     */
    public final int mode;
    public final AppCompatActivity activity;
    /**
     * Receives the dd-MM-yyyy text for display only; the stored string uses the reversed order.
     */
    public final TextView dateView;

    public DateSetListener(AppCompatActivity appCompatActivity, TextView textView, int mode) {
        this.mode = mode;
        this.activity = appCompatActivity;
        this.dateView = textView;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (this.mode) {
            case 0: {
                AppCompatActivity appCompatActivity = this.activity;
                datePicker.getMaxDate();
                String dayText = String.valueOf(dayOfMonth);
                // DatePicker months run from 0 to 11, so one is added for the text, while
                // selectedMonth below keeps the zero-based value.
                String monthText = String.valueOf(month + 1);
                // Pads to two digits: day 5 with month index 2 gives dayText 05 and monthText 03,
                // shown as 05-03-year and stored as year-03-05.
                if (dayText.length() == 1) {
                    dayText = "0".concat(dayText);
                }
                if (monthText.length() == 1) {
                    monthText = "0".concat(monthText);
                }
                MugurthamEntryPage mugurthamEntryPage = (MugurthamEntryPage) appCompatActivity;
                // Saved for mode 2, which rebuilds the previous date from these three fields;
                // whichever of mode 0 or mode 1 ran last decides what they hold.
                mugurthamEntryPage.selectedDay = dayOfMonth;
                mugurthamEntryPage.selectedMonth = month;
                mugurthamEntryPage.selectedYear = year;
                this.dateView.setText(dayText + "-" + monthText + "-" + year);
                mugurthamEntryPage.doctorDate = "" + year + "-" + monthText + "-" + dayText;
                return;
            }
            case 1: {
                AppCompatActivity appCompatActivity = this.activity;
                datePicker.getMaxDate();
                String dayText = String.valueOf(dayOfMonth);
                String monthText = String.valueOf(month + 1);
                if (dayText.length() == 1) {
                    dayText = "0".concat(dayText);
                }
                if (monthText.length() == 1) {
                    monthText = "0".concat(monthText);
                }
                MugurthamEntryPage mugurthamEntryPage = (MugurthamEntryPage) appCompatActivity;
                mugurthamEntryPage.selectedDay = dayOfMonth;
                mugurthamEntryPage.selectedMonth = month;
                mugurthamEntryPage.selectedYear = year;
                try {
                    new SimpleDateFormat("dd-MM-yyyy", Locale.US).parse(dayText + "-" + monthText + "-" + year);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.dateView.setText(dayText + "-" + monthText + "-" + year);
                // The start date uses the same yyyy-MM-dd order as doctorDate above.
                mugurthamEntryPage.startDate = "" + year + "-" + monthText + "-" + dayText;
                // Each new start date blanks the end-date text view and puts its placeholder hint
                // back.
                mugurthamEntryPage.endDateText.setText("");
                mugurthamEntryPage.endDateText.setHint("* End Date");
                return;
            }
            case 2: {
                AppCompatActivity appCompatActivity = this.activity;
                datePicker.getMaxDate();
                String dayText = String.valueOf(dayOfMonth);
                String monthText = String.valueOf(month + 1);
                if (dayText.length() == 1) {
                    dayText = "0".concat(dayText);
                }
                if (monthText.length() == 1) {
                    monthText = "0".concat(monthText);
                }
                try {
                    // Day difference from the previously picked date; the result is not used.
                    DateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
                    // Parsing with dd-MM-yyyy also accepts unpadded numbers, so 5-3-year parses;
                    // the previous date adds one to the stored zero-based month for the same
                    // reason.
                    Date date = simpleDateFormat.parse(dayOfMonth + "-" + (month + 1) + "-" + year);
                    Date previousDate = simpleDateFormat.parse(((MugurthamEntryPage) appCompatActivity).selectedDay + "-" + (((MugurthamEntryPage) appCompatActivity).selectedMonth + 1) + "-" + ((MugurthamEntryPage) appCompatActivity).selectedYear);
                    long time = date.getTime() - previousDate.getTime();
                    long millisPerDay = 86400000;
                    long days = time / millisPerDay;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Any parse exception above is only printed, so the chosen date is still shown and
                // stored here.
                this.dateView.setText(dayText + "-" + monthText + "-" + year);
                ((MugurthamEntryPage) appCompatActivity).endDate = "" + year + "-" + monthText + "-" + dayText;
                return;
            }
            default: {
                // Same steps as mode 2, except that the previous date comes from
                // ViewServiceActivity's own selected fields and the result goes to its endDate.
                AppCompatActivity appCompatActivity = this.activity;
                datePicker.getMaxDate();
                String dayText = String.valueOf(dayOfMonth);
                String monthText = String.valueOf(month + 1);
                if (dayText.length() == 1) {
                    dayText = "0".concat(dayText);
                }
                if (monthText.length() == 1) {
                    monthText = "0".concat(monthText);
                }
                try {
                    // Day difference from the previously picked date; the result is not used.
                    DateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
                    Date date = simpleDateFormat.parse(dayOfMonth + "-" + (month + 1) + "-" + year);
                    Date previousDate = simpleDateFormat.parse(((ViewServiceActivity) appCompatActivity).selectedDay + "-" + (((ViewServiceActivity) appCompatActivity).selectedMonth + 1) + "-" + ((ViewServiceActivity) appCompatActivity).selectedYear);
                    long time = date.getTime() - previousDate.getTime();
                    long millisPerDay = 86400000;
                    long days = time / millisPerDay;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.dateView.setText(dayText + "-" + monthText + "-" + year);
                ((ViewServiceActivity) appCompatActivity).endDate = "" + year + "-" + monthText + "-" + dayText;
                return;
            }
        }
    }
}
