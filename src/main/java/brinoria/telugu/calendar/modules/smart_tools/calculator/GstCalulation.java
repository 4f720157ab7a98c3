/*
 * Splits GST out of, or adds it onto, an entered amount at an entered rate, and lists the net
 * amount, the CGST and SGST halves, the total GST and the gross amount in a result card. gstMode
 * picks the direction and is only read here; the radio group's listener is given this activity.
 * The result rows come from the shared EMICalulcation helpers, and the card stays hidden until a
 * calculation parses both fields.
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
import calculator.listeners.GstTextWatcher;
import calculator.listeners.GstTouchListener;

/**
 * GST calculator: net amount G and GST rate H. The GST, its CGST/SGST halves and the gross amount
 * are listed in J inside the result card T.
 */
public class GstCalulation extends AppCompatActivity {
    /** Characters the shared input filter (NumberInputFilter) refuses in the fields. */
    public final String invalidChars = "~^|', -";
    public EditText G;
    public EditText H;
    public LinearLayout J;
    public View T;
    /** 1 adds GST to the amount, 2 takes it out of an amount that includes it. */
    public int gstMode = 1;
    public ScrollView scrollView;
    public String U = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gst_calculation);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.gst_calculator_tools);

        G = findViewById(R.id.e_principal);
        H = findViewById(R.id.e_intrest);
        J = findViewById(R.id.result_list);
        T = findViewById(R.id.result_card);
        T.setVisibility(View.GONE);
        scrollView = findViewById(R.id.scroll_view);
        ((RadioGroup) findViewById(R.id.gst_group)).setOnCheckedChangeListener(new RadioCheckedListener(this, 2));

        G.addTextChangedListener(new GstTextWatcher(this, 0));
        H.addTextChangedListener(new GstTextWatcher(this, 1));
        G.setOnTouchListener(new GstTouchListener(this, 0));
        H.setOnTouchListener(new GstTouchListener(this, 1));

        Button calculate = findViewById(R.id.calculate);
        calculate.setOnClickListener(v -> calculate());
    }

    /** GST = amount × rate / 100, split equally into CGST and SGST. */
    public final void calculate() {
        double amount;
        double rate;
        try {
            amount = Double.parseDouble(G.getText().toString());
            rate = Double.parseDouble(H.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Enter Amount and GST Rate", Toast.LENGTH_SHORT).show();
            return;
        }
        // Mode 1 example: 1000 at 18 % gives 180. Mode 2 treats the entry as including GST: 1180 −
        // 1180 × 100 / 118 = 1180 − 1000 = 180.
        double gst = gstMode == 1 ? amount * rate / 100 : amount - amount * 100 / (100 + rate);
        if (gstMode == 2) {
            // In mode 2 the net amount is what remains after taking out the GST (1180 − 180 =
            // 1000), so the gross row adds it back to 1180 in both modes.
            amount -= gst;
        }
        J.removeAllViews();
        EMICalulcation.addRow(J, "Net Amount", "₹ " + EMICalulcation.formatAmount(amount));
        // rate / 2 is a double, so 18 appears in the label as 9.0% while the amounts go through
        // formatAmount.
        EMICalulcation.addRow(J, "CGST (" + rate / 2 + "%)", "₹ " + EMICalulcation.formatAmount(gst / 2));
        EMICalulcation.addRow(J, "SGST (" + rate / 2 + "%)", "₹ " + EMICalulcation.formatAmount(gst / 2));
        EMICalulcation.addRow(J, "Total GST", "₹ " + EMICalulcation.formatAmount(gst));
        EMICalulcation.addRow(J, "Gross Amount", "₹ " + EMICalulcation.formatAmount(amount + gst));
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
