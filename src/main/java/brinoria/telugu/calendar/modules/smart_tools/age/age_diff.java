/*
 * Sets up the date-entry screen shared by the age calculator and the age-difference tool. Today's
 * year, month and day are copied into dateDifference, and the six date fields plus many result
 * views are handed to listener objects that do the calculating and resetting. The activity
 * computes nothing itself apart from isValidDate. The date-part, difference and millis fields are
 * never set anywhere in this class. onCreate must run before any button press, because it looks up
 * every view the listeners are given.
 */
package brinoria.telugu.calendar.modules.smart_tools.age;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import age.calendar.view.AgeCalculatorClickListener;
import age.calendar.view.ClearFormListener;
import age.calendar.view.DateDiff;
import age.calendar.view.NumberWordWatcher;
import brinoria.telugu.calendar.R;
import prefs.PrefsHelper;

/**
 * Age calculator and age difference. The title stored under "fess_title" picks the mode: the age
 * calculator compares the birth date with today; age difference compares two entered dates.
 */
public class age_diff extends AppCompatActivity {
    /**
     * Read twice in onCreate for the "fess_title" key, once for the toolbar title and once to pick
     * the mode.
     */
    public final PrefsHelper prefs = new PrefsHelper(2);
    /**
     * Seven day names from Sunday to Saturday, so a Calendar DAY_OF_WEEK value (1 for SUNDAY to 7
     * for SATURDAY) maps to index DAY_OF_WEEK − 1.
     */
    public final String[] dayNames = {"ఆదివారం", "సోమవారం", "మంగళవారం", "బుధవారం", "గురువారం", "శుక్రవారం", "శనివారం"};
    /**
     * onCreate fills its curYear, curMonth (1–12) and curDay with the device's current date.
     */
    public final DateDiff dateDifference = new DateDiff(0);
    public int year;
    public int month;
    public int day;
    public int secondYear;
    public int secondMonth;
    public int secondDay;
    public int ageDays;
    public int ageMonths;
    public int diffDays;
    public int diffMonths;
    public int diffYears;
    public long diffMillis;
    public View ageResultView;
    public View compareResultView;
    public View resultView;
    public View resultTitleView;

    /** A real calendar date written dd/MM/yyyy, not later than today. */
    public final boolean isValidDate(String date) {
        // Locale.ENGLISH keeps the digits and the pattern independent of the device language.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        // Non-lenient parsing rejects out-of-range fields, such as day 31 in February or month 13,
        // instead of rolling them over into the next month or year.
        format.setLenient(false);
        try {
            // The parsed date is midnight at the start of that day, so today's date is never after
            // the current moment and passes, while tomorrow's date fails.
            return !format.parse(date).after(Calendar.getInstance().getTime());
        } catch (ParseException e) {
            // Text that does not match the pattern counts as invalid, so callers only ever see
            // true or false.
            return false;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age_diff);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Concatenating with "" turns a null preference value into the text "null" instead of
        // handing null to setTitle.
        getSupportActionBar().setTitle("" + prefs.getString(this, "fess_title"));
        Calendar today = Calendar.getInstance();
        dateDifference.curYear = today.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 stores December (11) as 12, matching the day
        // and year, which are stored as shown.
        dateDifference.curMonth = today.get(Calendar.MONTH) + 1;
        dateDifference.curDay = today.get(Calendar.DAY_OF_MONTH);
        ageResultView = findViewById(R.id.age_result_lay);
        compareResultView = findViewById(R.id.compare_result_lay);
        resultView = findViewById(R.id.result_card);
        resultTitleView = findViewById(R.id.result_title_txt);
        // The age calculator needs only the first date.
        if (prefs.getString(this, "fess_title").equals("వయస్సు కాలిక్యులేటర్")) {
            findViewById(R.id.second_date_lay).setVisibility(View.GONE);
        }
        EditText dayEdit = findViewById(R.id.day_edit);
        EditText monthEdit = findViewById(R.id.month_edit);
        EditText yearEdit = findViewById(R.id.year_edit);
        EditText day2Edit = findViewById(R.id.day2_edit);
        EditText month2Edit = findViewById(R.id.month2_edit);
        EditText year2Edit = findViewById(R.id.year2_edit);
        // Two digits of a day or month move on to the next field.
        dayEdit.addTextChangedListener(new NumberWordWatcher(this, dayEdit, monthEdit, 0));
        monthEdit.addTextChangedListener(new NumberWordWatcher(this, monthEdit, yearEdit, 1));
        day2Edit.addTextChangedListener(new NumberWordWatcher(this, day2Edit, month2Edit, 2));
        month2Edit.addTextChangedListener(new NumberWordWatcher(this, month2Edit, year2Edit, 3));
        // Every input and result view the click listener needs is passed positionally. They are
        // all plain views, so the compiler will not catch a swapped pair, and any reorder must be
        // matched in the listener's constructor.
        findViewById(R.id.calculate).setOnClickListener(new AgeCalculatorClickListener(this,
                findViewById(R.id.msg_txt),
                findViewById(R.id.result_lay),
                findViewById(R.id.year_edit),
                findViewById(R.id.month_edit),
                findViewById(R.id.day_edit),
                findViewById(R.id.result_img),
                findViewById(R.id.summary_txt),
                findViewById(R.id.result_card),
                findViewById(R.id.today_name_txt),
                findViewById(R.id.birth_date_txt),
                findViewById(R.id.birth_name_txt),
                findViewById(R.id.age_years_txt),
                findViewById(R.id.age_months_txt),
                findViewById(R.id.age_days_txt),
                findViewById(R.id.total_years_txt),
                findViewById(R.id.total_months_txt),
                findViewById(R.id.total_weeks_txt),
                findViewById(R.id.total_days_txt),
                findViewById(R.id.total_hours_txt),
                findViewById(R.id.total_minutes_txt),
                findViewById(R.id.total_seconds_txt),
                findViewById(R.id.total_millis_txt),
                findViewById(R.id.age_unit_txt),
                findViewById(R.id.age_summary_txt),
                findViewById(R.id.next_bd1_txt),
                findViewById(R.id.next_bd1_day_txt),
                findViewById(R.id.next_bd2_txt),
                findViewById(R.id.next_bd2_day_txt),
                findViewById(R.id.next_bd3_day_txt),
                findViewById(R.id.next_bd4_day_txt),
                findViewById(R.id.next_bd5_day_txt),
                findViewById(R.id.next_bd3_txt),
                findViewById(R.id.next_bd4_txt),
                findViewById(R.id.next_bd5_txt),
                findViewById(R.id.year2_edit),
                findViewById(R.id.month2_edit),
                findViewById(R.id.day2_edit),
                findViewById(R.id.diff_years_txt),
                findViewById(R.id.diff_months_txt),
                findViewById(R.id.diff_days_txt)));
        // Reset gets the result image, summary and card plus all six date fields, which are passed
        // as the already found EditTexts.
        findViewById(R.id.reset).setOnClickListener(new ClearFormListener(this, findViewById(R.id.result_img),
                findViewById(R.id.summary_txt), findViewById(R.id.result_card), dayEdit, monthEdit, yearEdit,
                day2Edit, month2Edit, year2Edit));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen, and the item is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
