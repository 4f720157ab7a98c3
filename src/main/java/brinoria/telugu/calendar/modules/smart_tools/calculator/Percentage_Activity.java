/*
 * Sets up a three-field discount screen: total price, discount amount and discount percent, with
 * the remaining price shown in a text view. The activity calculates nothing itself. Each field
 * gets a PercentageTextWatcher numbered 0–2, and only the amount and percent fields get touch
 * listeners. The inputs, the result view and mode are public, and onCreate sets up the listeners
 * but never assigns mode. The toolbar title comes from the "fess_title" preference, and the
 * toolbar colour comes from the app theme colour.
 */
package brinoria.telugu.calendar.modules.smart_tools.calculator;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.calendar.util.CalendarUtils;
import brinoria.telugu.calendar.R;
import calculator.listeners.PercentageTextWatcher;
import calculator.listeners.PercentageTouchListener;
import prefs.PrefsHelper;

/**
 * Discount calculator. With the total price entered, typing the discount amount gives its percent
 * (mode 1) and typing the percent gives the amount (mode 2); the remaining price follows either
 * way. Touching a field picks the mode.
 */
public class Percentage_Activity extends AppCompatActivity {
    public EditText totalPriceInput;
    public EditText amountInput;
    public EditText percentInput;
    public TextView remainingView;
    public int mode = 1;
    public final PrefsHelper prefsHelper = new PrefsHelper(2);

    /** Two decimals at most, no grouping, so the text parses back as a double: 30.0 gives "30". */
    public static String formatNumber(double value) {
        // new BigDecimal(double) keeps the exact binary value, so 2.675 is really 2.67499… and
        // HALF_UP gives 2.67. toPlainString is needed because stripping the zeros from 30.00
        // leaves 3E+1.
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_percentage);
        Toolbar toolbar = findViewById(R.id.app_bar);
        AppBarLayout appBarLayout = findViewById(R.id.app_bar_lay);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("" + prefsHelper.getString(this, "fess_title"));
        // The same theme colour goes on both the toolbar and its AppBarLayout so the two match.
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        appBarLayout.setBackgroundColor(CalendarUtils.getThemeColor(this));

        totalPriceInput = findViewById(R.id.e_price);
        amountInput = findViewById(R.id.e_amount);
        percentInput = findViewById(R.id.e_percent);
        remainingView = findViewById(R.id.result_text);

        totalPriceInput.addTextChangedListener(new PercentageTextWatcher(this, 0));
        amountInput.addTextChangedListener(new PercentageTextWatcher(this, 1));
        percentInput.addTextChangedListener(new PercentageTextWatcher(this, 2));
        // Touching the total price field has no listener, so it leaves mode unchanged.
        amountInput.setOnTouchListener(new PercentageTouchListener(this, 0));
        percentInput.setOnTouchListener(new PercentageTouchListener(this, 1));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
