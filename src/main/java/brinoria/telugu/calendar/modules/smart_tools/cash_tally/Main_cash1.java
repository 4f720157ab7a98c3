/*
 * Tallies cash by denomination for nine notes and four coins. onCreate binds an amount view to
 * each input and attaches a separate AmountTextWatcher to it. Each watcher gets this activity and
 * an index: 4 to 12 for the notes from 2000 down to 5, and 0 to 3 for the coins from 10 down to 1.
 * Nothing in this class writes the count or amount fields. Their values come from outside, and the
 * total views change only when updateNotesTotal or updateCoinsTotal is called. Each of those
 * refreshes its own total and then the grand total.
 */
package brinoria.telugu.calendar.modules.smart_tools.cash_tally;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.NumberFormat;
import java.util.Locale;

import brinoria.telugu.calendar.R;
import lorneza.listeners.AmountTextWatcher;

/**
 * The cash tally counter in int amounts: each count field's AmountTextWatcher shows count times
 * face value, and the notes, coins and grand totals follow.
 */
public class Main_cash1 extends AppCompatActivity {
    /**
     * Per-denomination amount views, bound in onCreate and not written by this class.
     */
    public TextView note2000AmountText, note1000AmountText, note500AmountText, note200AmountText, note100AmountText, note50AmountText, note20AmountText, note10AmountText, note5AmountText, coin10AmountText, coin5AmountText, coin2AmountText, coin1AmountText;
    /**
     * Counts per denomination, each starting at 0; no method here reads them.
     */
    public int note2000Count, note1000Count, note500Count, note200Count, note100Count, note50Count, note20Count, note10Count, note5Count, coin10Count, coin5Count, coin2Count, coin1Count;
    /**
     * The amounts the three totals add up. Each int starts at 0, so a denomination that has not
     * been entered adds nothing to any sum.
     */
    public int note2000Amount, note1000Amount, note500Amount, note200Amount, note100Amount, note50Amount, note20Amount, note10Amount, note5Amount, coin10Amount, coin5Amount, coin2Amount, coin1Amount;
    public TextView notesTotalText, coinsTotalText, grandTotalText;

    /**
     * Binds the views in the order of the layout. The index passed to each watcher is the only
     * thing that tells the watchers apart, so changing an index moves that input to a different
     * denomination.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below; otherwise each lookup returns
        // null.
        setContentView(R.layout.main_cash);
        note2000AmountText = findViewById(R.id.note2000_amount);
        ((EditText) findViewById(R.id.note2000_input)).addTextChangedListener(new AmountTextWatcher(this, 4));
        note1000AmountText = findViewById(R.id.note1000_amount);
        ((EditText) findViewById(R.id.note1000_input)).addTextChangedListener(new AmountTextWatcher(this, 5));
        note500AmountText = findViewById(R.id.note500_amount);
        ((EditText) findViewById(R.id.note500_input)).addTextChangedListener(new AmountTextWatcher(this, 6));
        note200AmountText = findViewById(R.id.note200_amount);
        ((EditText) findViewById(R.id.note200_input)).addTextChangedListener(new AmountTextWatcher(this, 7));
        note100AmountText = findViewById(R.id.note100_amount);
        ((EditText) findViewById(R.id.note100_input)).addTextChangedListener(new AmountTextWatcher(this, 8));
        note50AmountText = findViewById(R.id.note50_amount);
        ((EditText) findViewById(R.id.note50_input)).addTextChangedListener(new AmountTextWatcher(this, 9));
        note20AmountText = findViewById(R.id.note20_amount);
        ((EditText) findViewById(R.id.note20_input)).addTextChangedListener(new AmountTextWatcher(this, 10));
        note10AmountText = findViewById(R.id.note10_amount);
        ((EditText) findViewById(R.id.note10_input)).addTextChangedListener(new AmountTextWatcher(this, 11));
        note5AmountText = findViewById(R.id.note5_amount);
        ((EditText) findViewById(R.id.note5_input)).addTextChangedListener(new AmountTextWatcher(this, 12));
        coin10AmountText = findViewById(R.id.coin10_amount);
        ((EditText) findViewById(R.id.coin10_input)).addTextChangedListener(new AmountTextWatcher(this, 0));
        coin5AmountText = findViewById(R.id.coin5_amount);
        ((EditText) findViewById(R.id.coin5_input)).addTextChangedListener(new AmountTextWatcher(this, 1));
        coin2AmountText = findViewById(R.id.coin2_amount);
        ((EditText) findViewById(R.id.coin2_input)).addTextChangedListener(new AmountTextWatcher(this, 2));
        coin1AmountText = findViewById(R.id.coin1_amount);
        ((EditText) findViewById(R.id.coin1_input)).addTextChangedListener(new AmountTextWatcher(this, 3));
        // The total views are bound last; only the update methods use them.
        notesTotalText = findViewById(R.id.notes_total);
        coinsTotalText = findViewById(R.id.coins_total);
        grandTotalText = findViewById(R.id.grand_total);
    }

    /**
     * Adds the nine note amounts and formats them with US digit grouping. For example, 3 x 2000 +
     * 2 x 500 gives 7000, shown as "7,000". It then refreshes the grand total so that it never
     * lags behind.
     */
    public final void updateNotesTotal() {
        notesTotalText.setText(NumberFormat.getInstance(Locale.US).format(note2000Amount + note1000Amount + note500Amount + note200Amount + note100Amount + note50Amount + note20Amount + note10Amount + note5Amount));
        updateGrandTotal();
    }

    /**
     * Adds the four coin amounts; for example, 4 x 10 + 3 x 1 gives 43, shown as "43". It then
     * refreshes the grand total.
     */
    public final void updateCoinsTotal() {
        coinsTotalText.setText(NumberFormat.getInstance(Locale.US).format(coin10Amount + coin5Amount + coin2Amount + coin1Amount));
        updateGrandTotal();
    }

    /**
     * Recomputes all thirteen amounts rather than parsing the formatted note and coin texts. With
     * the examples above it shows 7000 + 43 = "7,043".
     */
    private void updateGrandTotal() {
        grandTotalText.setText(NumberFormat.getInstance(Locale.US).format(note2000Amount + note1000Amount + note500Amount + note200Amount + note100Amount + note50Amount + note20Amount + note10Amount + note5Amount + coin10Amount + coin5Amount + coin2Amount + coin1Amount));
    }
}
