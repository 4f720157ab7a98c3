/*
 * Computes trip figures from two odometer readings, the litres filled and the price per litre,
 * then shows them as rows in a result card. The rows are built with the static addRow and
 * formatAmount helpers from EMICalulcation. Each of the four fields gets a numbered text watcher
 * and a numbered touch listener. calculate validates all inputs before it clears the old rows, so
 * a failed attempt leaves the previous result visible.
 */
package brinoria.telugu.calendar.modules.smart_tools.calculator;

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
import calculator.listeners.FuelCostTextWatcher;
import calculator.listeners.FuelCostTouchListener;

/**
 * Mileage calculator: start reading F, end reading G (km), fuel filled H (litres) and fuel price
 * I (per litre). Distance, mileage, fuel cost and cost per km are listed in the result card.
 */
public class Fuelcost_Activity extends AppCompatActivity {
    /** Characters the shared input filter (NumberInputFilter) refuses in the fields. */
    public final String invalidChars = "~^|', -";
    public EditText F;
    public EditText G;
    public EditText H;
    public EditText I;
    public String c0 = "";
    public LinearLayout resultList;
    public View resultCard;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuelcost);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.mileage_calculator_tools);

        F = findViewById(R.id.e_start_km);
        G = findViewById(R.id.e_end_km);
        H = findViewById(R.id.e_fuel);
        I = findViewById(R.id.e_price);
        resultList = findViewById(R.id.result_list);
        resultCard = findViewById(R.id.result_card);
        resultCard.setVisibility(View.GONE);

        F.addTextChangedListener(new FuelCostTextWatcher(this, 0));
        G.addTextChangedListener(new FuelCostTextWatcher(this, 1));
        H.addTextChangedListener(new FuelCostTextWatcher(this, 2));
        I.addTextChangedListener(new FuelCostTextWatcher(this, 3));
        // The touch listener indices are not the same as the watcher indices on the same field:
        // F's touch listener takes 3 while its watcher takes 0, G's takes 0, H's 1 and I's 2, so
        // keep this pairing when editing either side.
        F.setOnTouchListener(new FuelCostTouchListener(this, 3));
        G.setOnTouchListener(new FuelCostTouchListener(this, 0));
        H.setOnTouchListener(new FuelCostTouchListener(this, 1));
        I.setOnTouchListener(new FuelCostTouchListener(this, 2));

        Button calculate = findViewById(R.id.calculate);
        calculate.setOnClickListener(v -> calculate());
    }

    public final void calculate() {
        double start;
        double end;
        double litres;
        double price;
        // All four fields must parse. A blank or non-numeric value in any of them falls to the
        // catch below and nothing is shown.
        try {
            start = Double.parseDouble(F.getText().toString());
            end = Double.parseDouble(G.getText().toString());
            litres = Double.parseDouble(H.getText().toString());
            price = Double.parseDouble(I.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Enter all the values", Toast.LENGTH_SHORT).show();
            return;
        }
        // Distance is the difference between the readings: a start of 1000 and an end of 1500 give
        // 500 km.
        double distance = end - start;
        // Both a non-positive distance and non-positive litres stop here. Litres must be above
        // zero because mileage divides by it, and a positive distance keeps cost per km finite.
        if (distance <= 0 || litres <= 0) {
            Toast.makeText(this, "End reading must be more than start reading", Toast.LENGTH_SHORT).show();
            return;
        }
        // Fuel cost is litres times price, so 40 l at 100 per litre gives 4000.
        double cost = litres * price;
        resultList.removeAllViews();
        // formatAmount is reused for non-money values, so the distance shows grouping and two
        // decimals, for example 500.00 km.
        EMICalulcation.addRow(resultList, "Distance", EMICalulcation.formatAmount(distance) + " km");
        // With the example figures, 500 km / 40 l gives 12.50 km/l, and the next rows show
        // 4,000.00 and 4000 / 500 = 8.00 per km.
        EMICalulcation.addRow(resultList, "Mileage", EMICalulcation.formatAmount(distance / litres) + " km/l");
        EMICalulcation.addRow(resultList, "Fuel Cost", "₹ " + EMICalulcation.formatAmount(cost));
        EMICalulcation.addRow(resultList, "Cost per km", "₹ " + EMICalulcation.formatAmount(cost / distance));
        resultCard.setVisibility(View.VISIBLE);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
