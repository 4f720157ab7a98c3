/*
 * Builds a compound-interest form with principal, rate, time and custom-period fields, a
 * compounding-frequency spinner, a time-unit radio group and a calculate button. The result area
 * and a share layout are held in fields. The work after input happens in the listeners wired up
 * here, each of which receives this activity, and numbered codes tell apart the instances of one
 * listener class. The title comes from a saved preference, and every header view is painted in the
 * theme colour.
 */
package brinoria.telugu.calendar.modules.smart_tools.calculator;

import android.os.Bundle;
import android.os.StrictMode;
import android.text.InputFilter;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.MergedClickListener;
import androidx.appcompat.widget.MergedItemSelectedListener;
import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.AppBarLayout;

import calculator.listeners.CompoundInterestRadioListener;
import calculator.listeners.CompoundInterestTextWatcher;
import calculator.listeners.DecimalInputFilter;
import calculator.listeners.CompoundInterestTouchListener;

import app.calendar.util.CalendarUtils;

import app.listeners.NumberInputFilter;

import brinoria.telugu.calendar.R;

import prefs.PrefsHelper;

public class CompoundInterest extends AppCompatActivity {
    public EditText principalEdit;
    public EditText interestEdit;
    public EditText timeEdit;
    public EditText customEdit;
    public final String invalidChars = "~^|', -";
    /**
     * This one instance is the first filter on all four fields.
     */
    public final NumberInputFilter characterFilter = new NumberInputFilter(this, 9);
    public Button calculateButton;
    public RadioGroup timeRadioGroup;
    public int frequencyIndex = 1;
    public String yearsHint = "Enter Number Of Years", yearsLabel = "Number Of Years";
    public RelativeLayout resultLayout;
    public Toolbar toolbar;
    public ScrollView scrollView;
    public AppBarLayout appBarLayout;
    public final PrefsHelper prefsHelper = new PrefsHelper(2);
    public WebView webView;
    public LinearLayout mainLayout;
    public String output = "";

    @Override
    public final void onBackPressed() {
        // Back finishes the activity directly without calling the superclass.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compound_interest);

        // Installs a VM policy with no checks enabled and replaces any earlier one, so VM policy
        // violations are not reported.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_lay);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Concatenating with an empty string always yields a String. If the stored value is null,
        // the title shows the text null.
        toolbar.setTitle("" + prefsHelper.getString(this, "fess_title"));
        getSupportActionBar().setTitle("" + prefsHelper.getString(this, "fess_title"));

        mainLayout = (LinearLayout) findViewById(R.id.sharemainlayy);
        // The share layout starts hidden and takes up no space, and nothing in onCreate shows it.
        mainLayout.setVisibility(View.GONE);

        principalEdit = (EditText) findViewById(R.id.e_principal);
        interestEdit = (EditText) findViewById(R.id.e_intrest);
        timeEdit = (EditText) findViewById(R.id.e_time);
        customEdit = (EditText) findViewById(R.id.e_custom);
        calculateButton = (Button) findViewById(R.id.calculate);
        timeRadioGroup = (RadioGroup) findViewById(R.id.radio_time);
        resultLayout = (RelativeLayout) findViewById(R.id.result_relative);
        scrollView = (ScrollView) findViewById(R.id.scroll);

        Spinner spinner = (Spinner) findViewById(R.id.spinner_id);
        // Spinner positions run from 0 to 4 in this order, so Custom Compound is position 4.
        String[] roles = {"Yearly", "Half Yearly", "Quarterly", "Monthly", "Custom Compound"};
        ArrayAdapter<String> roleAdapter = new ArrayAdapter<String>(
                CompoundInterest.this, android.R.layout.simple_spinner_item,
                roles);
        roleAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(roleAdapter);

        // The radio listener is given the spinner as well as this activity.
        timeRadioGroup.setOnCheckedChangeListener(new CompoundInterestRadioListener(this, spinner));

        // Watcher codes 0 to 3 follow field order: principal, interest, time, custom.
        principalEdit.addTextChangedListener(new CompoundInterestTextWatcher(this, 0));
        interestEdit.addTextChangedListener(new CompoundInterestTextWatcher(this, 1));
        timeEdit.addTextChangedListener(new CompoundInterestTextWatcher(this, 2));
        customEdit.addTextChangedListener(new CompoundInterestTextWatcher(this, 3));

        // Principal allows up to 10 digits, the other fields up to 3
        principalEdit.setFilters(new InputFilter[]{characterFilter, new DecimalInputFilter(10)});
        interestEdit.setFilters(new InputFilter[]{characterFilter, new DecimalInputFilter(3)});
        timeEdit.setFilters(new InputFilter[]{characterFilter, new DecimalInputFilter(3)});
        customEdit.setFilters(new InputFilter[]{characterFilter, new DecimalInputFilter(3)});

        // Touch codes are shifted from the watcher codes. Principal, interest and time get 1 to 3,
        // and custom gets 0.
        principalEdit.setOnTouchListener(new CompoundInterestTouchListener(this, 1));
        interestEdit.setOnTouchListener(new CompoundInterestTouchListener(this, 2));
        timeEdit.setOnTouchListener(new CompoundInterestTouchListener(this, 3));
        customEdit.setOnTouchListener(new CompoundInterestTouchListener(this, 0));
        spinner.setOnItemSelectedListener(new MergedItemSelectedListener(this, 8));

        // Like the radio listener, the calculate listener is also given the spinner.
        calculateButton.setOnClickListener(new MergedClickListener(this, spinner, 23));

        RelativeLayout r1 = findViewById(R.id.relative_head);
        CardView b1 = findViewById(R.id.but_card);
        // The button card, header, toolbar and app bar all take the same theme colour, which is
        // read once for each view.
        b1.setCardBackgroundColor(CalendarUtils.getThemeColor(this));
        r1.setBackgroundColor(CalendarUtils.getThemeColor(this));
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        appBarLayout.setBackgroundColor(CalendarUtils.getThemeColor(this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            // Up finishes the activity just as back does, and the item still reaches the
            // superclass.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
