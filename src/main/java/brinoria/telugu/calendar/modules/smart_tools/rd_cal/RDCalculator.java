/*
 * Holds the views of the recurring-deposit form in a Binding built once the layout is set. The
 * period group uses the same RadioCheckedListener class as WeightToPrice, but with mode 2. The
 * calculate and reset buttons share RdButtonListener and reach the views through getBinding. The
 * result card starts hidden.
 */
package brinoria.telugu.calendar.modules.smart_tools.rd_cal;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import brinoria.telugu.calendar.R;
import calculator.RdButtonListener;

/**
 * Recurring-deposit calculator. RdButtonListener 0 validates and calculates, 1 clears the form;
 * radio holds the checked period unit (R.id.radio_years or R.id.radio_months).
 */
public class RDCalculator extends AppCompatActivity {
    public Binding binding;
    /**
     * Starts at the years id, the same radio that Binding keeps as defaultPeriodRadio.
     */
    public int radio = R.id.radio_years;

    /** The views of activity_rd_calculator that RdButtonListener reads. */
    public static final class Binding {
        /**
         * Typed as plain View, so code that reads them must cast to the real widget type.
         */
        public final View monthlyDepositInput;
        public final View interestRateInput;
        public final View timePeriodInput;
        public final View resultText;
        public final View resultLayout;
        /**
         * The years radio, kept so the default period unit can be reached directly.
         */
        public final View defaultPeriodRadio;

        /**
         * Must run after setContentView, or every lookup returns null; onCreate keeps that order.
         */
        public Binding(AppCompatActivity activity) {
            monthlyDepositInput = activity.findViewById(R.id.e_principal);
            interestRateInput = activity.findViewById(R.id.e_intrest);
            timePeriodInput = activity.findViewById(R.id.e_time);
            resultText = activity.findViewById(R.id.result_text);
            resultLayout = activity.findViewById(R.id.result_card);
            defaultPeriodRadio = activity.findViewById(R.id.radio_years);
        }
    }

    /**
     * Returns null if called before onCreate.
     */
    public final Binding getBinding() {
        return binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rd_calculator);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rd_calculator_tools);
        binding = new Binding(this);
        // No result is shown until a calculation has been made.
        binding.resultLayout.setVisibility(View.GONE);
        ((RadioGroup) findViewById(R.id.radio_time)).setOnCheckedChangeListener(new brinoria.matrimony_lib.Fragments.RadioCheckedListener(this, 2));
        // 0 calculates and 1 resets, the same numbering as PriceToWeight and the reverse of
        // WeightToPrice.
        findViewById(R.id.calculate).setOnClickListener(new RdButtonListener(this, 0));
        findViewById(R.id.reset).setOnClickListener(new RdButtonListener(this, 1));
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
