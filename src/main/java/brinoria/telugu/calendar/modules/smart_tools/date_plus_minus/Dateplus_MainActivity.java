/*
 * Shifts the date chosen in the picker by a signed period. The plus and minus buttons both call
 * showDate, which adds years, then months, then days, each multiplied by the sign. The result is
 * shown as the day, month, year and English weekday. A field that cannot be parsed as an int shows
 * an error text instead.
 */
package brinoria.telugu.calendar.modules.smart_tools.date_plus_minus;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import brinoria.telugu.calendar.R;

/**
 * Calendar date (+/-): the date that lies the entered years, months and days after or before the
 * picked date. Empty fields count as 0.
 */
public class Dateplus_MainActivity extends AppCompatActivity {
    public DatePicker datePicker;
    public EditText yearsInput;
    public EditText monthsInput;
    public EditText daysInput;
    public TextView resultView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dateplus);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.date_plus_minus_tools);
        datePicker = findViewById(R.id.date_picker);
        yearsInput = findViewById(R.id.e_years);
        monthsInput = findViewById(R.id.e_months);
        daysInput = findViewById(R.id.e_days);
        resultView = findViewById(R.id.result_text);
        // The two buttons share one method and differ only in the sign.
        findViewById(R.id.btn_plus).setOnClickListener(v -> showDate(1));
        findViewById(R.id.btn_minus).setOnClickListener(v -> showDate(-1));
    }

    /**
     * Trims the text, maps empty to 0 and otherwise uses Integer.parseInt. For example, " 12 "
     * gives 12 and "-3" gives -3. Letters, or a number outside the int range, throw
     * NumberFormatException.
     */
    public static int valueOf(EditText field) {
        String text = field.getText().toString().trim();
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }

    /** sign 1 adds the period to the picked date, -1 subtracts it. */
    public final void showDate(int sign) {
        Calendar date = Calendar.getInstance();
        // clear() drops the current time of day, so only the picked year, month and day are
        // carried into the result.
        date.clear();
        // The picker's month is zero-based, like Calendar.MONTH, so it is passed unchanged.
        date.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        try {
            // The order matters because month steps clamp the day. For 31-01-2023 plus 1 month and
            // 1 day, the month gives 28-02-2023 and the day then gives 01-03-2023. Adding the day
            // first would give 01-02 and then 01-03, by a different route.
            date.add(Calendar.YEAR, sign * valueOf(yearsInput));
            date.add(Calendar.MONTH, sign * valueOf(monthsInput));
            date.add(Calendar.DAY_OF_MONTH, sign * valueOf(daysInput));
        } catch (NumberFormatException e) {
            resultView.setText(R.string.enter_valid_number_tools);
            return;
        }
        // For example, 01-03-2023 is shown as "01-03-2023, Wednesday".
        resultView.setText(new SimpleDateFormat("dd-MM-yyyy, EEEE", Locale.ENGLISH).format(date.getTime()));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Up in the toolbar closes the screen; super still gets the event.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
