/*
 * Keeps one cash denomination's count and amount in step with what the user types. Each instance
 * is bound to one denomination by its action code. On every text change it parses the new count
 * and multiplies it by the face value. It then writes both values into the shared Main_cash1
 * screen, shows the amount with US digit grouping and asks the screen to refresh its coin or note
 * subtotal. Empty input resets that denomination to zero, and input that does not parse shows a
 * toast and leaves the stored count and amount unchanged.
 */
package lorneza.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import app.adapters.NumberParser;

import java.text.NumberFormat;
import java.util.Locale;

import brinoria.telugu.calendar.modules.smart_tools.cash_tally.Main_cash1;

/**
 * A single class serves all thirteen count fields: the screen creates one instance per input, and
 * the action code chooses which group of screen fields that instance reads and writes.
 */
public final class AmountTextWatcher implements TextWatcher {

    /**
     * Selects the denomination: 0 to 3 are the 10, 5, 2 and 1 coins, 4 to 11 are the 2000, 1000,
     * 500, 200, 100, 50, 20 and 10 notes, and any other value falls to the default branch for the
     * 5 note.
     */
    public final int action;
    /**
     * Holds the state that all watchers share; every count, amount, label and subtotal method used
     * below lives on this screen, which also serves as the Context for the toasts.
     */
    public final Main_cash1 screen;

    /**
     * The action is fixed at construction, so a watcher never switches denominations; attach a
     * separate instance to each input.
     */
    public AmountTextWatcher(Main_cash1 screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    /**
     * No work is needed before a change, because the new text is read whole in onTextChanged.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Runs after each edit with s holding the full new text, not just the inserted part, so the
     * count is always reparsed from scratch rather than adjusted by a delta.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every branch follows the same pattern, so a new denomination needs its own case with the
        // matching count, amount, label and subtotal call.
        switch (action) {
            case 0:
                String first_Rs2000 = s.toString();
                // An empty field means zero of this denomination; it is handled apart because
                // Integer.parseInt would throw on an empty string.
                if (first_Rs2000.length() != 0) {
                    // Integer.parseInt rejects non-digits and values above 2147483647, so
                    // "3000000000" reaches the catch before any assignment and the previous count
                    // stays. A leading minus sign is accepted, so "-3" gives a count of -3.
                    try {
                        screen.coin10Count = Integer.parseInt(first_Rs2000);
                        // The amount is the count times the face value; for example, a count of 7
                        // ten-rupee coins gives 70.
                        screen.coin10Amount = (screen.coin10Count) * 10;
                        // NumberFormat with Locale.US groups digits by thousands, so an amount of
                        // 12500 is shown as "12,500".
                        screen.coin10AmountText.setText("" + NumberFormat.getInstance(Locale.US).format(screen.coin10Amount));
                        // The subtotal is refreshed only after the amount field is set, because
                        // the screen's total method reads these amount fields.
                        screen.updateCoinsTotal();
                    } catch (Exception e) {
                        Toast.makeText(screen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Shows zero in the amount label before the fields are reset, so the label
                    // matches the cleared input even if the total refresh below fails.
                    NumberParser.setFormattedNumber(Locale.US, 0L, screen.coin10AmountText);
                    try {
                        screen.coin10Amount = 0;
                        screen.coin10Count = 0;
                        screen.updateCoinsTotal();
                    } catch (Exception e) {
                        Toast.makeText(screen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }

                }
                break;
            // This branch handles the 5 coin: "9" gives 45.
            case 1:
                String first_Rs1002 = s.toString();
                if (first_Rs1002.length() != 0) {
                    try {
                        screen.coin5Count = Integer.parseInt(first_Rs1002);
                        screen.coin5Amount = (screen.coin5Count) * 5;
                        screen.coin5AmountText.setText("" + NumberFormat.getInstance(Locale.US).format(screen.coin5Amount));
                        screen.updateCoinsTotal();
                    } catch (Exception e) {
                        Toast.makeText(screen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    NumberParser.setFormattedNumber(Locale.US, 0L, screen.coin5AmountText);
                    try {
                        screen.coin5Amount = 0;
                        screen.coin5Count = 0;
                        screen.updateCoinsTotal();
                    } catch (Exception e) {
                        Toast.makeText(screen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }

                }
                break;
            // This branch handles the 2 coin: "15" gives 30.
            case 2:
                String first_Rs502 = s.toString();
                if (first_Rs502.length() != 0) {
                    try {
                        screen.coin2Count = Integer.parseInt(first_Rs502);
                        screen.coin2Amount = (screen.coin2Count) * 2;
                        screen.coin2AmountText.setText("" + NumberFormat.getInstance(Locale.US).format(screen.coin2Amount));
                        screen.updateCoinsTotal();
                    } catch (Exception e) {
                        Toast.makeText(screen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    NumberParser.setFormattedNumber(Locale.US, 0L, screen.coin2AmountText);
                    try {
                        screen.coin2Amount = 0;
                        screen.coin2Count = 0;
                        screen.updateCoinsTotal();
                    } catch (Exception e) {
                        Toast.makeText(screen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }

                }
                break;
            // This branch handles the 1 coin, where the amount equals the count.
            case 3:
                String first_Rs102 = s.toString();
                if (first_Rs102.length() != 0) {
                    try {
                        // A chained assignment is used because the face value is 1, so "250"
                        // stores 250 in both the count and the amount without a multiplication.
                        screen.coin1Amount = screen.coin1Count = Integer.parseInt(first_Rs102);
                        screen.coin1AmountText.setText("" + NumberFormat.getInstance(Locale.US).format(screen.coin1Amount));
                        screen.updateCoinsTotal();
                    } catch (Exception e) {
                        Toast.makeText(screen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    NumberParser.setFormattedNumber(Locale.US, 0L, screen.coin1AmountText);
                    try {
                        screen.coin1Amount = 0;
                        screen.coin1Count = 0;
                        screen.updateCoinsTotal();
                    } catch (Exception e) {
                        Toast.makeText(screen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // Notes start here. Each note branch refreshes the note subtotal instead of the coin
            // subtotal.
            case 4:
                String val2000 = s.toString();

                if (val2000.length() != 0) {
                    try {
                        // Integer.valueOf parses with the same rules as parseInt, so bad input and
                        // overflow reach the same catch.
                        screen.note2000Count = Integer.valueOf(val2000);
                        // For example, 3 notes of 2000 give 6000, which is shown as "6,000".
                        screen.note2000Amount = (screen.note2000Count) * 2000;
                        System.out.println("dzbvhk" + screen.note2000Amount);
                        screen.note2000AmountText.setText("" + NumberFormat.getInstance(Locale.US).format(screen.note2000Amount));
                        // The note subtotal is recomputed from the screen's stored note amounts,
                        // so the amount must be set first.
                        screen.updateNotesTotal();

                    } catch (Exception e) {
                        Toast.makeText(screen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // This branch and the 1000 branch write the plain string "0" directly instead
                    // of going through NumberParser as the other branches do.
                    screen.note2000AmountText.setText(Integer.toString(0));
                    try {
                        screen.note2000Amount = 0;
                        screen.note2000Count = 0;
                        screen.updateNotesTotal();

                    } catch (Exception e) {
                        Toast.makeText(screen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 5:
                String val1000 = s.toString();
                if (val1000.length() != 0) {
                    try {
                        // This branch handles the 1000 note: "4" gives 4000, which is shown as
                        // "4,000".
                        screen.note1000Count = Integer.parseInt(val1000);
                        screen.note1000Amount = (screen.note1000Count) * 1000;
                        screen.note1000AmountText.setText("" + NumberFormat.getInstance(Locale.US).format(screen.note1000Amount));
                        screen.updateNotesTotal();
                    } catch (Exception e) {
                        Toast.makeText(screen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    screen.note1000AmountText.setText(Integer.toString(0));
                    try {
                        screen.note1000Amount = 0;
                        screen.note1000Count = 0;
                        screen.updateNotesTotal();
                    } catch (Exception e) {
                        Toast.makeText(screen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 6:
                String val500 = s.toString();
                if (val500.length() != 0) {
                    try {
                        screen.note500Count = Integer.parseInt(val500);
                        // For example, 1250 notes of 500 give 625000, which is shown as "625,000".
                        screen.note500Amount = (screen.note500Count) * 500;
                        screen.note500AmountText.setText("" + NumberFormat.getInstance(Locale.US).format(screen.note500Amount));
                        screen.updateNotesTotal();
                    } catch (Exception e) {
                        Toast.makeText(screen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    NumberParser.setFormattedNumber(Locale.US, 0L, screen.note500AmountText);
                    try {
                        screen.note500Amount = 0;
                        screen.note500Count = 0;
                        screen.updateNotesTotal();
                    } catch (Exception e) {
                        Toast.makeText(screen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }

                }
                break;
            case 7:
                String val200 = s.toString();
                if (val200.length() != 0) {
                    try {
                        // This branch handles the 200 note: "6" gives 1200.
                        screen.note200Count = Integer.parseInt(val200);
                        screen.note200Amount = (screen.note200Count) * 200;
                        screen.note200AmountText.setText("" + NumberFormat.getInstance(Locale.US).format(screen.note200Amount));
                        screen.updateNotesTotal();
                    } catch (Exception e) {
                        Toast.makeText(screen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    NumberParser.setFormattedNumber(Locale.US, 0L, screen.note200AmountText);
                    try {
                        screen.note200Amount = 0;
                        screen.note200Count = 0;
                        screen.updateNotesTotal();
                    } catch (Exception e) {
                        Toast.makeText(screen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }

                }
                break;
            // In this 100-note branch, clearing the field also rewrites the grand total label. It
            // does so from the sum of all nine note amounts and four coin amounts held on the
            // screen, after the note subtotal is refreshed.
            case 8:
                String val100 = s.toString();
                if (val100.length() != 0) {
                    try {
                        // This branch handles the 100 note: "12" gives 1200, which is shown as
                        // "1,200".
                        screen.note100Count = Integer.parseInt(val100);
                        screen.note100Amount = (screen.note100Count) * 100;
                        screen.note100AmountText.setText("" + NumberFormat.getInstance(Locale.US).format(screen.note100Amount));
                        screen.updateNotesTotal();
                    } catch (Exception e) {
                        Toast.makeText(screen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    NumberParser.setFormattedNumber(Locale.US, 0L, screen.note100AmountText);
                    try {
                        screen.note100Amount = 0;
                        screen.note100Count = 0;
                        screen.updateNotesTotal();
                        // Grand total of all notes and coins
                        screen.grandTotalText.setText("" + NumberFormat.getInstance(Locale.US).format(screen.note2000Amount + screen.note1000Amount + screen.note500Amount + screen.note200Amount + screen.note100Amount + screen.note50Amount + screen.note20Amount + screen.note10Amount + screen.note5Amount + screen.coin10Amount + screen.coin5Amount + screen.coin2Amount + screen.coin1Amount));
                    } catch (Exception e) {
                        Toast.makeText(screen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            case 9:
                String val50 = s.toString();
                if (val50.length() != 0) {
                    try {
                        // This branch handles the 50 note: "11" gives 550.
                        screen.note50Count = Integer.parseInt(val50);
                        screen.note50Amount = (screen.note50Count) * 50;
                        screen.note50AmountText.setText("" + NumberFormat.getInstance(Locale.US).format(screen.note50Amount));
                        screen.updateNotesTotal();
                    } catch (Exception e) {
                        Toast.makeText(screen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    NumberParser.setFormattedNumber(Locale.US, 0L, screen.note50AmountText);
                    try {
                        screen.note50Amount = 0;
                        screen.note50Count = 0;
                        screen.updateNotesTotal();
                    } catch (Exception e) {
                        Toast.makeText(screen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }

                }
                break;
            case 10:
                String val20 = s.toString();
                if (val20.length() != 0) {
                    try {
                        // This branch handles the 20 note: "5" gives 100.
                        screen.note20Count = Integer.parseInt(val20);
                        screen.note20Amount = (screen.note20Count) * 20;
                        screen.note20AmountText.setText("" + NumberFormat.getInstance(Locale.US).format(screen.note20Amount));
                        screen.updateNotesTotal();
                    } catch (Exception e) {
                        Toast.makeText(screen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    NumberParser.setFormattedNumber(Locale.US, 0L, screen.note20AmountText);
                    try {
                        screen.note20Amount = 0;
                        screen.note20Count = 0;
                        screen.updateNotesTotal();
                    } catch (Exception e) {
                        Toast.makeText(screen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }

                }
                break;
            case 11:
                String val10 = s.toString();
                if (val10.length() != 0) {
                    try {
                        // This branch handles the 10 note; it shares the face value 10 with case 0
                        // but updates the note fields and note subtotal instead of the coin ones.
                        screen.note10Count = Integer.parseInt(val10);
                        screen.note10Amount = (screen.note10Count) * 10;
                        screen.note10AmountText.setText("" + NumberFormat.getInstance(Locale.US).format(screen.note10Amount));
                        screen.updateNotesTotal();
                    } catch (Exception e) {
                        Toast.makeText(screen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    NumberParser.setFormattedNumber(Locale.US, 0L, screen.note10AmountText);
                    try {
                        screen.note10Amount = 0;
                        screen.note10Count = 0;
                        screen.updateNotesTotal();
                    } catch (Exception e) {
                        Toast.makeText(screen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }

                }
                break;
            // Any action outside 0 to 11, including 12, ends up here and updates the 5 note, so an
            // unexpected code silently drives this denomination.
            default:
                String val5 = s.toString();
                if (val5.length() != 0) {
                    try {
                        screen.note5Count = Integer.parseInt(val5);
                        // For example, 8 notes of 5 give 40; the 5 coin in case 1 uses the same
                        // face value but separate fields.
                        screen.note5Amount = (screen.note5Count) * 5;
                        screen.note5AmountText.setText("" + NumberFormat.getInstance(Locale.US).format(screen.note5Amount));
                        screen.updateNotesTotal();
                    } catch (Exception e) {
                        Toast.makeText(screen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    NumberParser.setFormattedNumber(Locale.US, 0L, screen.note5AmountText);
                    try {
                        screen.note5Amount = 0;
                        screen.note5Count = 0;
                        screen.updateNotesTotal();
                    } catch (Exception e) {
                        Toast.makeText(screen, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * Nothing is needed after the change, because onTextChanged has already updated the fields,
     * the label and the subtotal.
     */
    @Override
    public final void afterTextChanged(Editable s) {
    }
}
