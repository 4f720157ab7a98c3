/*
 * Holds the views of the weight-to-price form in a Binding built once the layout is set. The unit
 * group uses a RadioCheckedListener with this activity and mode 1. The reset and calculate buttons
 * share WeightToPriceClickListener, told apart by an int, and reach the views through getBinding.
 * The result card starts hidden.
 */
package brinoria.telugu.calendar.modules.smart_tools.price_to_kg;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import brinoria.telugu.calendar.R;
import nl.WeightToPriceClickListener;

/**
 * Total price of a weight (kg or g) at a price per kg. WeightToPriceClickListener 0 resets, 1
 * calculates; selectedUnitId is the checked unit (R.id.radio_kg or R.id.radio_g).
 */
public class WeightToPrice extends AppCompatActivity {
    public Binding binding;
    /**
     * Starts at the kg id, the same radio that Binding keeps as defaultUnitRadio.
     */
    public int selectedUnitId = R.id.radio_kg;

    /** The views of activity_weight_to_price that WeightToPriceClickListener reads. */
    public static final class Binding {
        public final View priceInput;
        public final View weightInput;
        public final View resultCard;
        public final View totalPriceText;
        /**
         * The kg radio, kept so the default unit can be reached directly.
         */
        public final View defaultUnitRadio;

        /**
         * Must run after setContentView, or every lookup returns null.
         */
        public Binding(AppCompatActivity activity) {
            priceInput = activity.findViewById(R.id.e_price);
            weightInput = activity.findViewById(R.id.e_weight);
            resultCard = activity.findViewById(R.id.result_card);
            totalPriceText = activity.findViewById(R.id.result_text);
            defaultUnitRadio = activity.findViewById(R.id.radio_kg);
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
        setContentView(R.layout.activity_weight_to_price);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.weight_to_price_tools);
        binding = new Binding(this);
        // No total is shown until a calculation has been made.
        binding.resultCard.setVisibility(View.GONE);
        ((RadioGroup) findViewById(R.id.radio_unit)).setOnCheckedChangeListener(new brinoria.matrimony_lib.Fragments.RadioCheckedListener(this, 1));
        // Here 0 is reset and 1 is calculate, the reverse of PriceToWeight's numbering, so the
        // ints mean something only within each listener class.
        findViewById(R.id.reset).setOnClickListener(new WeightToPriceClickListener(this, 0));
        findViewById(R.id.calculate).setOnClickListener(new WeightToPriceClickListener(this, 1));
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
