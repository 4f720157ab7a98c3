/*
 * Drives the date plus/minus screen the way a user would. It picks a start date in the DatePicker,
 * fills the year, month and day fields, presses plus or minus, and reads the formatted result
 * text.
 */
package brinoria.telugu.calendar.modules.smart_tools;

import static org.junit.Assert.assertEquals;

import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.modules.smart_tools.date_plus_minus.Dateplus_MainActivity;

@RunWith(RobolectricTestRunner.class)
public class DatePlusMinusTest {

    @Test
    public void addsAndSubtractsAPeriod() {
        // The DatePicker's month argument counts from 0, so 0 here is January.
        Dateplus_MainActivity a = Robolectric.buildActivity(Dateplus_MainActivity.class).setup().get();
        ((DatePicker) a.findViewById(R.id.date_picker)).updateDate(2024, 0, 31);
        ((EditText) a.findViewById(R.id.e_months)).setText("1");
        ((EditText) a.findViewById(R.id.e_days)).setText("10");
        // The result is shown as dd-MM-yyyy, then a comma and the weekday.
        a.findViewById(R.id.btn_plus).performClick();
        // 31 Jan + 1 month is the last day of February in a leap year, then 10 days on
        assertEquals("10-03-2024, Sunday", ((TextView) a.findViewById(R.id.result_text)).getText().toString());
        ((EditText) a.findViewById(R.id.e_years)).setText("1");
        // The DatePicker still holds 31 January 2024, and the month and day fields still hold 1
        // and 10, so minus counts back from the picked date, not from the earlier result.
        a.findViewById(R.id.btn_minus).performClick();
        // One year, one month and ten days before 31 January 2024 is 21 December 2022.
        assertEquals("21-12-2022, Wednesday", ((TextView) a.findViewById(R.id.result_text)).getText().toString());
    }
}
