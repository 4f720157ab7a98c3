/*
 * Builds the cash-tally screen for thirteen denominations. Each one gets a count field, an amount
 * view, a row layout and a checkbox in a selection dialog. Every count field gets its own numbered
 * LorneZaWatcher (0–3 for the 10, 5, 2 and 1 coins, 4–12 for the 2000 down to 5 notes) and is
 * registered with an on-screen NumberPad. The public count and total fields are the shared state.
 * updateNoteTotal and updateCoinTotal only re-sum the total fields, so any code that changes a
 * total must call the matching update for the screen to change. Reset, save, dialog OK and dialog
 * cancel go to LorneZaClickListener with indices 0–3.
 */
package brinoria.telugu.calendar.modules.smart_tools.cash_tally;

import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.NumberFormat;
import java.util.Locale;

import brinoria.telugu.calendar.R;
import lorneza.listeners.LorneZaClickListener;
import lorneza.listeners.LorneZaWatcher;
import lorneza.listeners.NumberPad;
import prefs.PrefsHelper;

/**
 * Cash tally: a count per note and coin; each row shows count times face value, with the notes,
 * coins and grand totals below. The selection dialog hides the rows of unchecked denominations;
 * save hands the counts to add_Activity, which stores a titled entry in myDB.cash_tally, and the
 * saved entries are listed by CashList_Fragment.
 */
public class Main_cash extends AppCompatActivity {

    /**
     * The count fields. Each is found in onCreate and registered with numberPad by its view id.
     */
    public EditText note2000Input, note1000Input, note500Input, note200Input, note100Input, note50Input, note20Input, note10Input, note5Input, coin10Input, coin5Input, coin2Input, coin1Input;
    /** Each row's amount view; its listeners name it both ...View and ...AmountText. */
    public TextView note2000View, note1000View, note500View, note200View, note100View, note50View, note20View, note10View, note5View, coin10View, coin5View, coin2View, coin1View;
    public TextView note2000AmountText, note1000AmountText, note500AmountText, note200AmountText, note100AmountText, note50AmountText, note20AmountText, note10AmountText, note5AmountText, coin10AmountText, coin5AmountText, coin2AmountText, coin1AmountText;
    public LinearLayout note2000Row, note1000Row, note500Row, note200Row, note100Row, note50Row, note20Row, note10Row, note5Row, coin10Row, coin5Row, coin2Row, coin1Row;
    public CheckBox note2000Check, note1000Check, note500Check, note200Check, note100Check, note50Check, note20Check, note10Check, note5Check, coin10Check, coin5Check, coin2Check, coin1Check;
    /**
     * Per-denomination counts, which are public and never assigned in this class.
     */
    public long note2000Count, note1000Count, note500Count, note200Count, note100Count, note50Count, note20Count, note10Count, note5Count, coin10Count, coin5Count, coin2Count, coin1Count;
    /**
     * Per-denomination amounts summed by the update methods. Java starts them at 0, so an
     * untouched denomination adds nothing.
     */
    public long note2000Total, note1000Total, note500Total, note200Total, note100Total, note50Total, note20Total, note10Total, note5Total, coin10Total, coin5Total, coin2Total, coin1Total;
    /**
     * grandTotalText and grandTotalView are assigned the same view in onCreate.
     */
    public TextView notesTotalText, coinsTotalText, grandTotalText, grandTotalView;
    /**
     * Built once in onCreate and reused each time it is shown, so the checkbox states persist
     * between openings.
     */
    public Dialog selectionDialog;
    /** The on-screen pad the count fields type with. */
    public NumberPad numberPad;
    public final PrefsHelper sharedPreference = new PrefsHelper(2);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_cash);
        setTitle("" + sharedPreference.getString(this, "fess_title"));
        // The table the add and list screens read.
        SQLiteDatabase database = openOrCreateDatabase("myDB", MODE_PRIVATE, null);
        // "if not exists" makes every launch after the first a no-op. id autoincrements, and
        // title, date, time and data are all text columns.
        database.execSQL("create table if not exists cash_tally(id integer primary key autoincrement, title text, date text, time text, data text)");
        // The connection is closed at once because this screen only needs to make sure the table
        // exists.
        database.close();
        // The dialog must have its content view set before the checkbox lookups below, since those
        // search the dialog's views rather than the activity's.
        selectionDialog = new Dialog(this);
        selectionDialog.setContentView(R.layout.cash_select);
        note2000Row = findViewById(R.id.note2000_row);
        note2000Input = findViewById(R.id.note2000_input);
        // The chained assignment stores one TextView under both names.
        note2000AmountText = note2000View = findViewById(R.id.note2000_amount);
        note2000Check = selectionDialog.findViewById(R.id.note2000_check);
        // Notes take watcher indices 4 to 12 from 2000 down to 5, while the coins further down
        // take 0 to 3.
        note2000Input.addTextChangedListener(new LorneZaWatcher(this, 4));
        note1000Row = findViewById(R.id.note1000_row);
        note1000Input = findViewById(R.id.note1000_input);
        note1000AmountText = note1000View = findViewById(R.id.note1000_amount);
        note1000Check = selectionDialog.findViewById(R.id.note1000_check);
        note1000Input.addTextChangedListener(new LorneZaWatcher(this, 5));
        note500Row = findViewById(R.id.note500_row);
        note500Input = findViewById(R.id.note500_input);
        note500AmountText = note500View = findViewById(R.id.note500_amount);
        note500Check = selectionDialog.findViewById(R.id.note500_check);
        note500Input.addTextChangedListener(new LorneZaWatcher(this, 6));
        note200Row = findViewById(R.id.note200_row);
        note200Input = findViewById(R.id.note200_input);
        note200AmountText = note200View = findViewById(R.id.note200_amount);
        note200Check = selectionDialog.findViewById(R.id.note200_check);
        note200Input.addTextChangedListener(new LorneZaWatcher(this, 7));
        note100Row = findViewById(R.id.note100_row);
        note100Input = findViewById(R.id.note100_input);
        note100AmountText = note100View = findViewById(R.id.note100_amount);
        note100Check = selectionDialog.findViewById(R.id.note100_check);
        note100Input.addTextChangedListener(new LorneZaWatcher(this, 8));
        note50Row = findViewById(R.id.note50_row);
        note50Input = findViewById(R.id.note50_input);
        note50AmountText = note50View = findViewById(R.id.note50_amount);
        note50Check = selectionDialog.findViewById(R.id.note50_check);
        note50Input.addTextChangedListener(new LorneZaWatcher(this, 9));
        note20Row = findViewById(R.id.note20_row);
        note20Input = findViewById(R.id.note20_input);
        note20AmountText = note20View = findViewById(R.id.note20_amount);
        note20Check = selectionDialog.findViewById(R.id.note20_check);
        note20Input.addTextChangedListener(new LorneZaWatcher(this, 10));
        note10Row = findViewById(R.id.note10_row);
        note10Input = findViewById(R.id.note10_input);
        note10AmountText = note10View = findViewById(R.id.note10_amount);
        note10Check = selectionDialog.findViewById(R.id.note10_check);
        note10Input.addTextChangedListener(new LorneZaWatcher(this, 11));
        note5Row = findViewById(R.id.note5_row);
        note5Input = findViewById(R.id.note5_input);
        note5AmountText = note5View = findViewById(R.id.note5_amount);
        note5Check = selectionDialog.findViewById(R.id.note5_check);
        note5Input.addTextChangedListener(new LorneZaWatcher(this, 12));
        coin10Row = findViewById(R.id.coin10_row);
        coin10Input = findViewById(R.id.coin10_input);
        coin10AmountText = coin10View = findViewById(R.id.coin10_amount);
        coin10Check = selectionDialog.findViewById(R.id.coin10_check);
        // The coins take watcher indices 0 to 3, in the order 10, 5, 2, 1.
        coin10Input.addTextChangedListener(new LorneZaWatcher(this, 0));
        coin5Row = findViewById(R.id.coin5_row);
        coin5Input = findViewById(R.id.coin5_input);
        coin5AmountText = coin5View = findViewById(R.id.coin5_amount);
        coin5Check = selectionDialog.findViewById(R.id.coin5_check);
        coin5Input.addTextChangedListener(new LorneZaWatcher(this, 1));
        coin2Row = findViewById(R.id.coin2_row);
        coin2Input = findViewById(R.id.coin2_input);
        coin2AmountText = coin2View = findViewById(R.id.coin2_amount);
        coin2Check = selectionDialog.findViewById(R.id.coin2_check);
        coin2Input.addTextChangedListener(new LorneZaWatcher(this, 2));
        coin1Row = findViewById(R.id.coin1_row);
        coin1Input = findViewById(R.id.coin1_input);
        coin1AmountText = coin1View = findViewById(R.id.coin1_amount);
        coin1Check = selectionDialog.findViewById(R.id.coin1_check);
        coin1Input.addTextChangedListener(new LorneZaWatcher(this, 3));
        // One pad for the whole screen; each count field is attached to it by view id in the loop
        // below.
        numberPad = new NumberPad(this);
        for (int id : new int[]{R.id.note2000_input, R.id.note1000_input, R.id.note500_input, R.id.note200_input, R.id.note100_input,
                R.id.note50_input, R.id.note20_input, R.id.note10_input, R.id.note5_input, R.id.coin10_input, R.id.coin5_input,
                R.id.coin2_input, R.id.coin1_input}) {
            numberPad.setupEditText(id);
        }
        notesTotalText = findViewById(R.id.notes_total);
        coinsTotalText = findViewById(R.id.coins_total);
        // Both grand-total names point at this one view, and updateGrandTotal writes through
        // grandTotalView.
        grandTotalText = grandTotalView = findViewById(R.id.grand_total);
        // Reset is index 0 and save is index 1. The dialog's OK (2) and cancel (3) buttons are
        // looked up in the dialog's own views.
        findViewById(R.id.cash_reset_btn).setOnClickListener(new LorneZaClickListener(this, 0));
        findViewById(R.id.cash_save_btn).setOnClickListener(new LorneZaClickListener(this, 1));
        selectionDialog.findViewById(R.id.cash_ok_btn).setOnClickListener(new LorneZaClickListener(this, 2));
        selectionDialog.findViewById(R.id.cash_cancel_btn).setOnClickListener(new LorneZaClickListener(this, 3));
        findViewById(R.id.cash_select_btn).setOnClickListener(v -> selectionDialog.show());
        // CashList_Fragment is started with an Intent, so it is launched as an activity.
        findViewById(R.id.cash_list_btn).setOnClickListener(v -> startActivity(new Intent(this, CashList_Fragment.class)));
    }

    /** Shows the sum of the note amounts and the grand total. */
    public final void updateNoteTotal() {
        // The US format groups thousands with commas and shows no decimals for these whole sums: 3
        // × 2000 + 4 × 500 = 8000 shows as "8,000".
        notesTotalText.setText(NumberFormat.getInstance(Locale.US).format(note2000Total + note1000Total + note500Total + note200Total + note100Total + note50Total + note20Total + note10Total + note5Total));
        // The grand total is refreshed after each group, so it always includes the other group's
        // latest totals.
        updateGrandTotal();
    }

    /** Shows the sum of the coin amounts and the grand total. */
    public final void updateCoinTotal() {
        coinsTotalText.setText(NumberFormat.getInstance(Locale.US).format(coin10Total + coin5Total + coin2Total + coin1Total));
        updateGrandTotal();
    }

    /**
     * Both public update methods end here, so the grand total is recomputed whenever either group
     * changes.
     */
    private void updateGrandTotal() {
        // Sums all thirteen total fields, whether or not their rows are currently shown.
        grandTotalView.setText(NumberFormat.getInstance(Locale.US).format(note2000Total + note1000Total + note500Total + note200Total + note100Total + note50Total + note20Total + note10Total + note5Total + coin10Total + coin5Total + coin2Total + coin1Total));
    }
}
