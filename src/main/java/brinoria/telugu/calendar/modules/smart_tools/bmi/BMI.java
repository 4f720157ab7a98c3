/*
 * Shows a BMI form with three numeric fields and passes them to a single click listener on the
 * next button. Every field gets the same two input filters. The toolbar takes the app's theme
 * colour and has an up arrow that finishes the screen.
 */
package brinoria.telugu.calendar.modules.smart_tools.bmi;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.calendar.util.CalendarUtils;

import app.adapters.AnimationHolder;

import java.text.DecimalFormat;

import app.listeners.NumberInputFilter;

import brinoria.telugu.calendar.R;

public class BMI extends AppCompatActivity {
    /**
     * The pattern needs no integer digit and allows at most two fraction digits, so 22.857 formats
     * as 22.86 and 0.5 as .5.
     */
    public final DecimalFormat decimalFormat = new DecimalFormat(".##");
    public final String emptyText = "", invalidChars = "~^|', -";
    public float bmiValue, heightValue, weightValue;
    public String resultText;
    public final NumberInputFilter characterFilter = new NumberInputFilter(this, 7);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.bmi_lay);

        Toolbar toolbar = findViewById(R.id.app_bar);

        toolbar.setTitle("BMI Calculator");
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("BMI Calculator");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));

        EditText hl = (EditText) findViewById(R.id.age_txt);
        EditText rl = (EditText) findViewById(R.id.height_txt);
        EditText sl = (EditText) findViewById(R.id.weight_txt);
        // On each edit the filters run in array order: first the one characterFilter instance
        // shared by all three fields, then a fresh NumberInputFilter.
        hl.setFilters(new InputFilter[]{characterFilter, new NumberInputFilter()});
        rl.setFilters(new InputFilter[]{characterFilter, new NumberInputFilter()});
        sl.setFilters(new InputFilter[]{characterFilter, new NumberInputFilter()});
        TextView nx = findViewById(R.id.nextbutt1);
        // The fields are passed as age, weight, height, which is not the order in which they were
        // looked up.
        nx.setOnClickListener(new AnimationHolder(this, hl, sl, rl, 4));

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            // Up finishes this activity, and the item is still handed on to the superclass.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

}
