/*
 * Computes a loan's monthly instalment from three text fields and lists the instalment, total
 * interest and total payment as rows in a result card. The card stays hidden until the first
 * calculation passes validation. The tenure entry is read as months or years according to
 * periodType, which this class only reads; the radio group's listener is given this activity.
 * formatAmount and addRow are static, and the fuel, GST and simple-interest screens call them to
 * fill their own result lists.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.text.NumberFormat;
import java.util.Locale;

import brinoria.telugu.calendar.R;
import calculator.listeners.EmiTextWatcher;
import calculator.listeners.EmiTouchListener;

/**
 * EMI calculator: loan amount F, yearly interest rate G and tenure in months H. The monthly
 * instalment, total interest and total payment are listed in K inside the result card T.
 */
public class EMICalulcation extends AppCompatActivity {
    /** Characters the shared input filter (NumberInputFilter) refuses in the fields. */
    public final String invalidChars = "~^|', -";
    public EditText F;
    public EditText G;
    public EditText H;
    public LinearLayout K;
    public View T;
    public String U = "";
    /** 1 when the tenure is in years, 2 in months. */
    public int periodType = 2;
    public TextInputLayout amountLayout;
    public String hintText = "Enter Number Of Months";
    public String labelText = "Number Of Months";
    public ScrollView scrollView;

    /** Rupee amounts in the en-IN grouping with two decimals, e.g. 1,23,456.70. */
    public static String formatAmount(double amount) {
        NumberFormat format = NumberFormat.getNumberInstance(new Locale("en", "IN"));
        // Fixing both the minimum and maximum at two digits prints 5 as 5.00 and rounds longer
        // fractions to two places using NumberFormat's default HALF_EVEN rounding.
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(2);
        return format.format(amount);
    }

    /** Adds one "label: value" line to a result list. */
    public static void addRow(LinearLayout list, String label, String value) {
        // The row takes its context from the list, so any activity can pass in its own
        // LinearLayout.
        TextView row = new TextView(list.getContext());
        row.setText(label + " : " + value);
        // setTextSize with a bare number is in sp, while setPadding on the next line is in raw
        // pixels.
        row.setTextSize(18);
        row.setPadding(0, 8, 0, 8);
        list.addView(row);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emi_calculation);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.emi_calculator_tools);

        F = findViewById(R.id.e_principal);
        G = findViewById(R.id.e_intrest);
        H = findViewById(R.id.e_time);
        K = findViewById(R.id.result_list);
        T = findViewById(R.id.result_card);
        // The card stays hidden until calculate gets past its input checks.
        T.setVisibility(View.GONE);
        amountLayout = findViewById(R.id.e_time_layout);
        scrollView = findViewById(R.id.scroll_view);
        // The months hint matches the months radio button checked below and the default periodType
        // of 2.
        amountLayout.setHint("Number of Months");
        RadioGroup periodGroup = findViewById(R.id.period_group);
        // The check is made before the listener is attached, so this first selection does not
        // reach the listener.
        periodGroup.check(R.id.radio_months);
        periodGroup.setOnCheckedChangeListener(new RadioCheckedListener(this, 1));

        F.addTextChangedListener(new EmiTextWatcher(this, 0));
        G.addTextChangedListener(new EmiTextWatcher(this, 1));
        H.addTextChangedListener(new EmiTextWatcher(this, 2));
        F.setOnTouchListener(new EmiTouchListener(this, 0));
        G.setOnTouchListener(new EmiTouchListener(this, 1));
        H.setOnTouchListener(new EmiTouchListener(this, 2));

        Button calculate = findViewById(R.id.calculate);
        calculate.setOnClickListener(v -> calculate());
    }

    /** EMI = P × r × (1 + r)^n / ((1 + r)^n − 1), r being the monthly rate; P / n at 0 %. */
    public final void calculate() {
        String amount = F.getText().toString();
        String rate = G.getText().toString();
        String months = H.getText().toString();
        double principal;
        double yearlyRate;
        double tenure;
        try {
            principal = Double.parseDouble(amount);
            yearlyRate = Double.parseDouble(rate);
            // In years mode the entry is multiplied by 12, so 2 years becomes 24 instalments and
            // 1.5 years becomes 18.
            tenure = Double.parseDouble(months) * (periodType == 1 ? 12 : 1);
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Enter Loan Amount, Interest Rate and Tenure", Toast.LENGTH_SHORT).show();
            return;
        }
        // A tenure under one month is refused, so the zero-rate branch never divides by zero.
        if (principal <= 0 || tenure < 1) {
            Toast.makeText(this, "Enter Valid Loan Amount and Tenure", Toast.LENGTH_SHORT).show();
            return;
        }
        // Turns a yearly percentage into a monthly fraction: 12 % becomes 12 / 12 / 100 = 0.01.
        double monthlyRate = yearlyRate / 12 / 100;
        double emi;
        // At a zero rate, growth − 1 would be zero in the formula, so the loan is split evenly
        // instead, for example 120000 over 12 months gives 10000.
        if (monthlyRate == 0) {
            emi = principal / tenure;
        } else {
            double growth = Math.pow(1 + monthlyRate, tenure);
            // Worked example: P = 100000, r = 0.01, n = 12 gives growth ≈ 1.126825 and emi ≈
            // 100000 × 0.01 × 1.126825 / 0.126825 ≈ 8884.88, so the total is about 106618.55 and
            // the interest about 6618.55.
            emi = principal * monthlyRate * growth / (growth - 1);
        }
        double totalPayment = emi * tenure;
        // The rows are cleared first, so pressing calculate again replaces the list instead of
        // adding to it.
        K.removeAllViews();
        addRow(K, "Monthly EMI", "₹ " + formatAmount(emi));
        addRow(K, "Total Interest", "₹ " + formatAmount(totalPayment - principal));
        addRow(K, "Total Payment", "₹ " + formatAmount(totalPayment));
        T.setVisibility(View.VISIBLE);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
