/*
 * Keeps a cash tally in step with what the user types. Each watcher is bound to one count field of
 * lorneZa, and on every text change it reparses the whole field. It then stores the count and the
 * count times the face value back on lorneZa, writes that total to the matching view with US digit
 * grouping, and asks lorneZa to refresh the coin or note sum. An empty field stores zero for both
 * values instead of being parsed. A parse failure only shows a short toast, and the previous count
 * and total stay in place because nothing is stored until parsing succeeds.
 */
package lorneza.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import app.adapters.NumberParser;

import java.text.NumberFormat;
import java.util.Locale;

import brinoria.telugu.calendar.modules.smart_tools.cash_tally.Main_cash;

/**
 * One watcher per count field. fieldIndex picks the face value: 0 to 3 are coins of 10, 5, 2 and
 * 1; 4 to 11 are notes of 2000, 1000, 500, 200, 100, 50, 20 and 10; any other index is the note of
 * 5. Each case stores the count and count times face value on lorneZa, shows that total, then
 * refreshes the coin or note sum.
 */
public final class LorneZaWatcher implements TextWatcher {
    /**
     * Set once at construction and never changed; it picks the switch case in onTextChanged, so it
     * has to match the field this watcher is attached to.
     */
    public final int fieldIndex;
    /**
     * Every case writes its count and total here and reads its result view from here, so each
     * stored total is only as fresh as the last change to its own field.
     */
    public final Main_cash lorneZa;

    public LorneZaWatcher(Main_cash lorneZa, int fieldIndex) {
        this.fieldIndex = fieldIndex;
        this.lorneZa = lorneZa;
    }

    /**
     * Left empty because onTextChanged already receives the full new text and does all the work.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * Runs on every edit, so the whole field is reparsed each time: typing 1 and then 2 stores a
     * count of 1 and then 12, never a sum of the two. Each case returns right after its work, so
     * one face value is applied per call.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.fieldIndex) {
            case 0:
                String coin10Text = charSequence.toString();
                // A field cleared to nothing counts as zero rather than as a parse error, so
                // erasing a value shows no toast.
                if (coin10Text.length() != 0) {
                    try {
                        // Integer.parseInt accepts only an optional sign and decimal digits, so
                        // text such as 1,000 or a value past Integer.MAX_VALUE throws and lands in
                        // the catch. The int is widened to long before the multiply, so the
                        // product cannot overflow.
                        long coin10Count = Integer.parseInt(coin10Text);
                        lorneZa.coin10Count = coin10Count;
                        // Example: 37 coins give 370, shown as 370; 150 coins give 1500, shown as
                        // 1,500 because the US format adds grouping commas.
                        long coin10Total = coin10Count * 10;
                        lorneZa.coin10Total = coin10Total;
                        lorneZa.coin10View.setText(NumberFormat.getInstance(Locale.US).format(coin10Total));
                        // Called only after both fields are written, so the refresh runs with this
                        // field's new values already stored.
                        lorneZa.updateCoinTotal();
                    } catch (Exception e) {
                        // lorneZa is both the holder of the counts and the Context for the toast.
                        Toast.makeText(lorneZa, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // This call sits outside the try, so an exception from it is not turned into a
                    // toast.
                    NumberParser.setFormattedText(Locale.US, 0L, lorneZa.coin10View);
                    try {
                        // Total and count are both zeroed so a cleared field leaves no stale
                        // amount behind.
                        lorneZa.coin10Total = 0L;
                        lorneZa.coin10Count = 0L;
                        // Still called on an empty field, so the coin sum drops as soon as the
                        // text is erased.
                        lorneZa.updateCoinTotal();
                    } catch (Exception e) {
                        Toast.makeText(lorneZa, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            case 1:
                String coin5Text = charSequence.toString();
                if (coin5Text.length() != 0) {
                    try {
                        long coin5Count = Integer.parseInt(coin5Text);
                        lorneZa.coin5Count = coin5Count;
                        // Example: 12 coins of 5 give 60.
                        long coin5Total = coin5Count * 5;
                        lorneZa.coin5Total = coin5Total;
                        lorneZa.coin5View.setText(NumberFormat.getInstance(Locale.US).format(coin5Total));
                        lorneZa.updateCoinTotal();
                    } catch (Exception e) {
                        // Reached on a bad parse before anything is stored, or on a failure in
                        // setText or updateCoinTotal after both fields have already been written.
                        Toast.makeText(lorneZa, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    NumberParser.setFormattedText(Locale.US, 0L, lorneZa.coin5View);
                    try {
                        lorneZa.coin5Total = 0L;
                        lorneZa.coin5Count = 0L;
                        lorneZa.updateCoinTotal();
                    } catch (Exception e) {
                        Toast.makeText(lorneZa, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            case 2:
                String coin2Text = charSequence.toString();
                if (coin2Text.length() != 0) {
                    try {
                        long coin2Count = Integer.parseInt(coin2Text);
                        lorneZa.coin2Count = coin2Count;
                        // Example: 25 coins of 2 give 50.
                        long coin2Total = coin2Count * 2;
                        lorneZa.coin2Total = coin2Total;
                        lorneZa.coin2View.setText(NumberFormat.getInstance(Locale.US).format(coin2Total));
                        lorneZa.updateCoinTotal();
                    } catch (Exception e) {
                        Toast.makeText(lorneZa, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    NumberParser.setFormattedText(Locale.US, 0L, lorneZa.coin2View);
                    try {
                        lorneZa.coin2Total = 0L;
                        lorneZa.coin2Count = 0L;
                        lorneZa.updateCoinTotal();
                    } catch (Exception e) {
                        Toast.makeText(lorneZa, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            case 3:
                String coin1Text = charSequence.toString();
                if (coin1Text.length() != 0) {
                    try {
                        long coin1Count = Integer.parseInt(coin1Text);
                        lorneZa.coin1Count = coin1Count;
                        // With a face value of 1 the total is the count itself, so no multiply is
                        // needed; 480 shows as 480 and 1200 as 1,200.
                        lorneZa.coin1Total = coin1Count;
                        lorneZa.coin1View.setText(NumberFormat.getInstance(Locale.US).format(lorneZa.coin1Total));
                        lorneZa.updateCoinTotal();
                    } catch (Exception e) {
                        Toast.makeText(lorneZa, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    NumberParser.setFormattedText(Locale.US, 0L, lorneZa.coin1View);
                    try {
                        lorneZa.coin1Total = 0L;
                        lorneZa.coin1Count = 0L;
                        lorneZa.updateCoinTotal();
                    } catch (Exception e) {
                        Toast.makeText(lorneZa, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            case 4:
                String note2000Text = charSequence.toString();
                if (note2000Text.length() != 0) {
                    try {
                        // Integer.valueOf followed by intValue gives the same int as parseInt and
                        // throws on the same inputs.
                        long note2000Count = Integer.valueOf(note2000Text).intValue();
                        lorneZa.note2000Count = note2000Count;
                        // Example: 7 notes give 14000, displayed as 14,000. Even the largest
                        // parseable count, 2147483647, times 2000 stays well inside the long
                        // range.
                        long note2000Total = note2000Count * 2000;
                        lorneZa.note2000Total = note2000Total;
                        // Writes the computed total to standard output on each successful parse.
                        System.out.println("dzbvhk" + note2000Total);
                        lorneZa.note2000View.setText(NumberFormat.getInstance(Locale.US).format(lorneZa.note2000Total));
                        lorneZa.updateNoteTotal();
                    } catch (Exception e) {
                        Toast.makeText(lorneZa, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Unlike most cases, the empty branch here writes the text 0 straight into the
                    // view instead of going through NumberParser.
                    lorneZa.note2000View.setText(Integer.toString(0));
                    try {
                        lorneZa.note2000Total = 0L;
                        lorneZa.note2000Count = 0L;
                        lorneZa.updateNoteTotal();
                    } catch (Exception e) {
                        Toast.makeText(lorneZa, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            case 5:
                String note1000Text = charSequence.toString();
                if (note1000Text.length() != 0) {
                    try {
                        long note1000Count = Integer.parseInt(note1000Text);
                        lorneZa.note1000Count = note1000Count;
                        // Example: 3 notes give 3000, displayed as 3,000.
                        long note1000Total = note1000Count * 1000;
                        lorneZa.note1000Total = note1000Total;
                        lorneZa.note1000View.setText(NumberFormat.getInstance(Locale.US).format(note1000Total));
                        lorneZa.updateNoteTotal();
                    } catch (Exception e) {
                        Toast.makeText(lorneZa, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The same direct 0 text as in the 2000 case.
                    lorneZa.note1000View.setText(Integer.toString(0));
                    try {
                        lorneZa.note1000Total = 0L;
                        lorneZa.note1000Count = 0L;
                        lorneZa.updateNoteTotal();
                    } catch (Exception e) {
                        Toast.makeText(lorneZa, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            case 6:
                String note500Text = charSequence.toString();
                if (note500Text.length() != 0) {
                    try {
                        long note500Count = Integer.parseInt(note500Text);
                        lorneZa.note500Count = note500Count;
                        // Example: 9 notes give 4500, displayed as 4,500.
                        long note500Total = note500Count * 500;
                        lorneZa.note500Total = note500Total;
                        lorneZa.note500View.setText(NumberFormat.getInstance(Locale.US).format(note500Total));
                        lorneZa.updateNoteTotal();
                    } catch (Exception e) {
                        Toast.makeText(lorneZa, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    NumberParser.setFormattedText(Locale.US, 0L, lorneZa.note500View);
                    try {
                        lorneZa.note500Total = 0L;
                        lorneZa.note500Count = 0L;
                        lorneZa.updateNoteTotal();
                    } catch (Exception e) {
                        Toast.makeText(lorneZa, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            case 7:
                String note200Text = charSequence.toString();
                if (note200Text.length() != 0) {
                    try {
                        long note200Count = Integer.parseInt(note200Text);
                        lorneZa.note200Count = note200Count;
                        // Example: 11 notes give 2200, displayed as 2,200.
                        long note200Total = note200Count * 200;
                        lorneZa.note200Total = note200Total;
                        lorneZa.note200View.setText(NumberFormat.getInstance(Locale.US).format(note200Total));
                        lorneZa.updateNoteTotal();
                    } catch (Exception e) {
                        Toast.makeText(lorneZa, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    NumberParser.setFormattedText(Locale.US, 0L, lorneZa.note200View);
                    try {
                        lorneZa.note200Total = 0L;
                        lorneZa.note200Count = 0L;
                        lorneZa.updateNoteTotal();
                    } catch (Exception e) {
                        Toast.makeText(lorneZa, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            case 8:
                String note100Text = charSequence.toString();
                if (note100Text.length() != 0) {
                    try {
                        long note100Count = Integer.parseInt(note100Text);
                        lorneZa.note100Count = note100Count;
                        // Example: 40 notes give 4000, displayed as 4,000.
                        long note100Total = note100Count * 100;
                        lorneZa.note100Total = note100Total;
                        lorneZa.note100View.setText(NumberFormat.getInstance(Locale.US).format(note100Total));
                        lorneZa.updateNoteTotal();
                    } catch (Exception e) {
                        Toast.makeText(lorneZa, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // As in the other cases, this call is outside the try, so a failure here gets
                    // no toast.
                    NumberParser.setFormattedText(Locale.US, 0L, lorneZa.note100View);
                    try {
                        lorneZa.note100Total = 0L;
                        lorneZa.note100Count = 0L;
                        lorneZa.updateNoteTotal();
                        // Only this empty branch also rewrites grandTotalView itself, after
                        // updateNoteTotal, by adding all thirteen stored totals: nine for notes
                        // and four for coins. Example: 4000 in notes plus 370 in coins shows as
                        // 4,370.
                        lorneZa.grandTotalView.setText(NumberFormat.getInstance(Locale.US).format(lorneZa.note2000Total + lorneZa.note1000Total + lorneZa.note500Total + lorneZa.note200Total + lorneZa.note100Total + lorneZa.note50Total + lorneZa.note20Total + lorneZa.note10Total + lorneZa.note5Total + lorneZa.coin10Total + lorneZa.coin5Total + lorneZa.coin2Total + lorneZa.coin1Total));
                    } catch (Exception e) {
                        Toast.makeText(lorneZa, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            case 9:
                String note50Text = charSequence.toString();
                if (note50Text.length() != 0) {
                    try {
                        long note50Count = Integer.parseInt(note50Text);
                        lorneZa.note50Count = note50Count;
                        // Example: 6 notes give 300.
                        long note50Total = note50Count * 50;
                        lorneZa.note50Total = note50Total;
                        lorneZa.note50View.setText(NumberFormat.getInstance(Locale.US).format(note50Total));
                        lorneZa.updateNoteTotal();
                    } catch (Exception e) {
                        Toast.makeText(lorneZa, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    NumberParser.setFormattedText(Locale.US, 0L, lorneZa.note50View);
                    try {
                        lorneZa.note50Total = 0L;
                        lorneZa.note50Count = 0L;
                        lorneZa.updateNoteTotal();
                    } catch (Exception e) {
                        Toast.makeText(lorneZa, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            case 10:
                String note20Text = charSequence.toString();
                if (note20Text.length() != 0) {
                    try {
                        long note20Count = Integer.parseInt(note20Text);
                        lorneZa.note20Count = note20Count;
                        // Example: 15 notes give 300.
                        long note20Total = note20Count * 20;
                        lorneZa.note20Total = note20Total;
                        lorneZa.note20View.setText(NumberFormat.getInstance(Locale.US).format(note20Total));
                        lorneZa.updateNoteTotal();
                    } catch (Exception e) {
                        Toast.makeText(lorneZa, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    NumberParser.setFormattedText(Locale.US, 0L, lorneZa.note20View);
                    try {
                        lorneZa.note20Total = 0L;
                        lorneZa.note20Count = 0L;
                        lorneZa.updateNoteTotal();
                    } catch (Exception e) {
                        Toast.makeText(lorneZa, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            case 11:
                String note10Text = charSequence.toString();
                if (note10Text.length() != 0) {
                    try {
                        long note10Count = Integer.parseInt(note10Text);
                        lorneZa.note10Count = note10Count;
                        // Same face value as the coin of 10 in case 0, but stored in the note
                        // fields and followed by updateNoteTotal instead of updateCoinTotal.
                        long note10Total = note10Count * 10;
                        lorneZa.note10Total = note10Total;
                        lorneZa.note10View.setText(NumberFormat.getInstance(Locale.US).format(note10Total));
                        lorneZa.updateNoteTotal();
                    } catch (Exception e) {
                        Toast.makeText(lorneZa, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    NumberParser.setFormattedText(Locale.US, 0L, lorneZa.note10View);
                    try {
                        lorneZa.note10Total = 0L;
                        lorneZa.note10Count = 0L;
                        lorneZa.updateNoteTotal();
                    } catch (Exception e) {
                        Toast.makeText(lorneZa, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            // Shares its face value with the coin of 5 in case 1, but writes note5Count and
            // note5Total and refreshes the note sum.
            default:
                String note5Text = charSequence.toString();
                if (note5Text.length() != 0) {
                    try {
                        long note5Count = Integer.parseInt(note5Text);
                        lorneZa.note5Count = note5Count;
                        // Example: 20 notes give 100.
                        long note5Total = note5Count * 5;
                        lorneZa.note5Total = note5Total;
                        lorneZa.note5View.setText(NumberFormat.getInstance(Locale.US).format(note5Total));
                        lorneZa.updateNoteTotal();
                    } catch (Exception e) {
                        Toast.makeText(lorneZa, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    NumberParser.setFormattedText(Locale.US, 0L, lorneZa.note5View);
                    try {
                        lorneZa.note5Total = 0L;
                        lorneZa.note5Count = 0L;
                        lorneZa.updateNoteTotal();
                    } catch (Exception e) {
                        Toast.makeText(lorneZa, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
        }
    }
}
