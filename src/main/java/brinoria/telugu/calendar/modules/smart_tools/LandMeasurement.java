package brinoria.telugu.calendar.modules.smart_tools;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import app.billing.ItemAdapter;
import app.lorlabex.LorlaBexClickListener;
import brinoria.telugu.calendar.R;
import prefs.PrefsHelper;

/**
 * Land measurement: a value in one unit (millimetre to hectare) converted to every other unit by
 * LandConversionTask; the rows show in a card, which can be shared.
 */
public class LandMeasurement extends AppCompatActivity {
    public static int classInit;
    /** The unit labels, in the order of the spinner and of the result rows. */
    public final String[] units = {"\u0c2e\u0c3f\u0c32\u0c4d\u0c32\u0c3f \u0c2e\u0c40\u0c1f\u0c30\u0c4d", "\u0c38\u0c46\u0c02\u0c1f\u0c40\u0c2e\u0c40\u0c1f\u0c30\u0c4d",
            "\u0c2e\u0c40\u0c1f\u0c30\u0c4d", "\u0c05\u0c02\u0c17\u0c41\u0c33\u0c02", "\u0c05\u0c21\u0c41\u0c17\u0c41", "\u0c38\u0c46\u0c02\u0c1f\u0c41",
            "\u0c0e\u0c15\u0c30\u0c3e", "\u0c39\u0c46\u0c15\u0c4d\u0c1f\u0c3e\u0c30\u0c4d"};
    public final ArrayList results = new ArrayList();
    public ItemAdapter recyclerViewAdapter;
    public final Formatter formatter = new Formatter();
    /** 1 while the result card is being shared. */
    public int inProgress;
    private Views views;

    /** The screen's views, under the names of both of their users. */
    public static final class Views {
        public Button convertButton, submitButton;
        public EditText input, valueInput;
        public Spinner unitSpinner;
        public CardView resultCard;
        public LinearLayout resultLayout;
        public TextView resultText;
        public RecyclerView recyclerView;
    }

    /** Rounds a value to the given decimals, all of them shown. */
    public static final class Formatter {
        public String format(double value, int decimals) {
            return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
        }
    }

    public final Views views() {
        return views;
    }

    public final Views getBinding() {
        return views;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.land_measurement);
        setTitle("" + new PrefsHelper(2).getString(this, "fess_title"));
        views = new Views();
        views.convertButton = views.submitButton = findViewById(R.id.land_convert_btn);
        views.input = views.valueInput = findViewById(R.id.land_input);
        views.unitSpinner = findViewById(R.id.land_unit_spinner);
        views.resultCard = findViewById(R.id.land_result_card);
        views.resultLayout = findViewById(R.id.land_result_layout);
        views.resultText = findViewById(R.id.land_result_text);
        views.recyclerView = findViewById(R.id.land_recycler);
        views.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        views.unitSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, units));
        views.convertButton.setOnClickListener(new LorlaBexClickListener(this, 0));
        views.resultCard.setOnClickListener(new LorlaBexClickListener(this, 1));
    }
}
