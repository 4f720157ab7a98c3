/*
 * Holds the views of the price-to-weight form in a Binding built once the layout is set. The three
 * buttons share PriceToWeightClickListener and are told apart by an int, and getBinding is their
 * way to reach the views. The result card starts hidden.
 */
package brinoria.telugu.calendar.modules.smart_tools.price_to_kg;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import brinoria.telugu.calendar.R;
import nl.PriceToWeightClickListener;

/**
 * Weight bought for an amount at a price per kg. PriceToWeightClickListener 0 calculates, 1
 * resets, 2 opens WeightToPrice.
 */
public class PriceToWeight extends AppCompatActivity {
    /**
     * Null until onCreate builds it.
     */
    public Binding binding;

    /** The views of activity_price_to_weight that PriceToWeightClickListener reads. */
    public static final class Binding {
        /**
         * Typed as plain View, so code that reads them must cast to the real widget type.
         */
        public final View priceInput;
        public final View amountPaidInput;
        public final View resultCard;
        public final View resultText;

        /**
         * Must run after setContentView, or every lookup returns null; onCreate keeps that order.
         */
        public Binding(AppCompatActivity activity) {
            priceInput = activity.findViewById(R.id.e_price);
            amountPaidInput = activity.findViewById(R.id.e_amount);
            resultCard = activity.findViewById(R.id.result_card);
            resultText = activity.findViewById(R.id.result_text);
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
        setContentView(R.layout.activity_price_to_weight);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.price_to_weight_tools);
        binding = new Binding(this);
        // No result is shown until a calculation has been made.
        binding.resultCard.setVisibility(View.GONE);
        findViewById(R.id.calculate).setOnClickListener(new PriceToWeightClickListener(this, 0));
        findViewById(R.id.reset).setOnClickListener(new PriceToWeightClickListener(this, 1));
        findViewById(R.id.switch_tool).setOnClickListener(new PriceToWeightClickListener(this, 2));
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
