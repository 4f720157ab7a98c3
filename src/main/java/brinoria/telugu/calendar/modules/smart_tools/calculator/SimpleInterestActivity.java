/*
 * Works out simple interest from a principal, a yearly rate and a period, and lists the principal,
 * interest and total in a result card. It reuses the EMI screen's layout and the shared addRow and
 * formatAmount helpers from EMICalulcation. The period is read as years or months according to
 * periodType, which this class only reads; the radio group's listener is given this activity. Each
 * field also gets a numbered text watcher and touch listener, and the card stays hidden until the
 * first calculation that parses.
 */
package brinoria.telugu.calendar.modules.smart_tools.calculator;

import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.google.android.material.textfield.TextInputLayout;

import app.listeners2.RadioCheckedListener;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import brinoria.telugu.calendar.R;
import calculator.listeners.SimpleInterestClearWatcher;
import calculator.listeners.SimpleInterestTouchListener;

/**
 * Simple interest: principal, yearly rate and period in years. Interest and total amount are
 * listed in resultLayout inside resultView.
 */
public class SimpleInterestActivity extends AppCompatActivity {
    /** Characters the shared input filter (NumberInputFilter) refuses in the fields. */
    public final String invalidChars = "~^|', -";
    public EditText principalInput;
    public EditText rateInput;
    public EditText periodInput;
    public LinearLayout resultLayout;
    public View resultView;
    public String lastValue = "";
    /** 1 when the period is in years, 2 in months. */
    public int periodType = 1;
    public TextInputLayout amountLayout;
    public String hintText = "Enter Number Of Years";
    public ScrollView scrollView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with the EMI calculator, so e_principal, e_intrest, e_time,
        // result_list, period_group and e_time_layout are the same views under simple-interest
        // labels.
        setContentView(R.layout.activity_emi_calculation);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.simple_interest_tools);

        principalInput = findViewById(R.id.e_principal);
        rateInput = findViewById(R.id.e_intrest);
        periodInput = findViewById(R.id.e_time);
        resultLayout = findViewById(R.id.result_list);
        resultView = findViewById(R.id.result_card);
        resultView.setVisibility(View.GONE);
        amountLayout = findViewById(R.id.e_time_layout);
        scrollView = findViewById(R.id.scroll_view);
        ((RadioGroup) findViewById(R.id.period_group)).setOnCheckedChangeListener(new RadioCheckedListener(this, 3));

        principalInput.addTextChangedListener(new SimpleInterestClearWatcher(this, 0));
        rateInput.addTextChangedListener(new SimpleInterestClearWatcher(this, 1));
        periodInput.addTextChangedListener(new SimpleInterestClearWatcher(this, 2));
        principalInput.setOnTouchListener(new SimpleInterestTouchListener(this, 0));
        rateInput.setOnTouchListener(new SimpleInterestTouchListener(this, 1));
        periodInput.setOnTouchListener(new SimpleInterestTouchListener(this, 2));

        Button calculate = findViewById(R.id.calculate);
        calculate.setOnClickListener(v -> calculate());
    }

    /** Interest = P × R × T / 100. */
    public final void calculate() {
        double principal;
        double rate;
        double years;
        try {
            principal = Double.parseDouble(principalInput.getText().toString());
            rate = Double.parseDouble(rateInput.getText().toString());
            // In months mode the entry is divided by 12, so 18 months becomes 1.5 years.
            years = Double.parseDouble(periodInput.getText().toString()) / (periodType == 2 ? 12 : 1);
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Enter Principal, Rate and Period", Toast.LENGTH_SHORT).show();
            return;
        }
        // Worked example: 10000 at 8 % for 1.5 years gives 10000 × 8 × 1.5 / 100 = 1200, and the
        // total row shows 11200.
        double interest = principal * rate * years / 100;
        resultLayout.removeAllViews();
        EMICalulcation.addRow(resultLayout, "Principal", "₹ " + EMICalulcation.formatAmount(principal));
        EMICalulcation.addRow(resultLayout, "Interest", "₹ " + EMICalulcation.formatAmount(interest));
        EMICalulcation.addRow(resultLayout, "Total Amount", "₹ " + EMICalulcation.formatAmount(principal + interest));
        resultView.setVisibility(View.VISIBLE);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
