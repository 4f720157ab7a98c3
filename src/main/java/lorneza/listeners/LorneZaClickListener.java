/*
 * Handles the buttons of the Main_cash screen and its selection dialog, choosing the behaviour by
 * an action code fixed per instance. One action resets every input, label and note counter and
 * then focuses the first visible input. Another checks that at least one count was typed, then
 * starts add_Activity with the thirteen raw inputs as extras. A third applies the dialog's
 * checkboxes by showing the checked rows, hiding the unchecked ones and clearing their values,
 * then closes the dialog. Any other code just closes the dialog.
 */
package lorneza.listeners;

import android.content.Intent;
import android.view.View;

import textutil.TextUtils2;
import app.calendar.util.CalendarUtils;

import brinoria.telugu.calendar.modules.smart_tools.cash_tally.Main_cash;
import brinoria.telugu.calendar.modules.smart_tools.cash_tally.add_Activity;

/**
 * One class serves several buttons; the screen is expected to register a separate instance with a
 * different action code for each button.
 */
public final class LorneZaClickListener implements View.OnClickListener {

    /**
     * 0 resets, 1 submits to add_Activity, 2 applies the denomination selection, and any other
     * value dismisses the selection dialog.
     */
    public final int action;
    /**
     * All views, counters, preferences and the dialog touched here belong to this screen, which
     * also serves as the Context for toasts and for starting the next activity.
     */
    public final Main_cash screen;

    public LorneZaClickListener(Main_cash screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    /**
     * Work happens on the UI thread through direct view calls, so each branch leaves the screen in
     * its final state before returning.
     */
    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // Clear every amount and count, then focus the first visible input
                screen.note2000AmountText.setText("");
                screen.note1000AmountText.setText("");
                screen.note500AmountText.setText("");
                screen.note200AmountText.setText("");
                screen.note100AmountText.setText("");
                screen.note50AmountText.setText("");
                screen.note20AmountText.setText("");
                screen.note10AmountText.setText("");
                screen.note5AmountText.setText("");

                screen.coin10AmountText.setText("");
                screen.coin5AmountText.setText("");
                screen.coin2AmountText.setText("");
                screen.coin1AmountText.setText("");
                // The three summary labels are cleared together with the per-denomination amounts,
                // so no stale total stays visible after a reset.
                screen.notesTotalText.setText("");
                screen.coinsTotalText.setText("");
                screen.grandTotalText.setText("");

                // Clearing the inputs empties the thirteen count fields that action 1 later checks
                // and sends.
                screen.note2000Input.setText("");
                screen.note1000Input.setText("");
                screen.note500Input.setText("");
                screen.note200Input.setText("");
                screen.note100Input.setText("");
                screen.note50Input.setText("");
                screen.note20Input.setText("");
                screen.note10Input.setText("");
                screen.note5Input.setText("");
                screen.coin10Input.setText("");
                screen.coin5Input.setText("");
                screen.coin2Input.setText("");
                screen.coin1Input.setText("");


                // Only the nine note totals and nine note counts are zeroed here; the coin fields
                // on the screen are not assigned in this branch.
                screen.note2000Total = 0;
                screen.note1000Total = 0;
                screen.note500Total = 0;
                screen.note200Total = 0;
                screen.note100Total = 0;
                screen.note50Total = 0;
                screen.note20Total = 0;
                screen.note10Total = 0;
                screen.note5Total = 0;

                screen.note2000Count = 0;
                screen.note1000Count = 0;
                screen.note500Count = 0;
                screen.note200Count = 0;
                screen.note100Count = 0;
                screen.note50Count = 0;
                screen.note20Count = 0;
                screen.note10Count = 0;
                screen.note5Count = 0;


                // Focus goes to the first visible input, checked from the largest note down to the
                // 1 coin. If none is visible, no focus request is made. Visibility is read with
                // View.isShown, which also takes the input's row and other ancestors into account.
                if (screen.note2000Input.isShown()) {
                    screen.note2000Input.requestFocus();
                } else if (screen.note1000Input.isShown()) {
                    screen.note1000Input.requestFocus();
                } else if (screen.note500Input.isShown()) {
                    screen.note500Input.requestFocus();
                } else if (screen.note200Input.isShown()) {
                    screen.note200Input.requestFocus();
                } else if (screen.note100Input.isShown()) {
                    screen.note100Input.requestFocus();
                } else if (screen.note50Input.isShown()) {
                    screen.note50Input.requestFocus();
                } else if (screen.note20Input.isShown()) {
                    screen.note20Input.requestFocus();
                } else if (screen.note10Input.isShown()) {
                    screen.note10Input.requestFocus();
                } else if (screen.note5Input.isShown()) {
                    screen.note5Input.requestFocus();
                } else if (screen.coin10Input.isShown()) {
                    screen.coin10Input.requestFocus();
                } else if (screen.coin5Input.isShown()) {
                    screen.coin5Input.requestFocus();
                } else if (screen.coin2Input.isShown()) {
                    screen.coin2Input.requestFocus();
                } else if (screen.coin1Input.isShown()) {
                    screen.coin1Input.requestFocus();
                }
                break;
            // Submission is refused only when all thirteen inputs report a text length of zero or
            // less, so a single filled field is enough to proceed.
            case 1:
                if (TextUtils2.textLength(screen.note2000Input) <= 0
                        && TextUtils2.textLength(screen.note1000Input) <= 0
                        && TextUtils2.textLength(screen.note500Input) <= 0
                        && TextUtils2.textLength(screen.note200Input) <= 0
                        && TextUtils2.textLength(screen.note100Input) <= 0
                        && TextUtils2.textLength(screen.note50Input) <= 0
                        && TextUtils2.textLength(screen.note20Input) <= 0
                        && TextUtils2.textLength(screen.note10Input) <= 0
                        && TextUtils2.textLength(screen.note5Input) <= 0
                        && TextUtils2.textLength(screen.coin10Input) <= 0
                        && TextUtils2.textLength(screen.coin5Input) <= 0
                        && TextUtils2.textLength(screen.coin2Input) <= 0
                        && TextUtils2.textLength(screen.coin1Input) <= 0) {
                    // Shows a centered toast, and the user stays on this screen with nothing sent.
                    CalendarUtils.showCenteredToast(screen, "ఏ సమాచారం Enter చేయబడ లేవు");
                } else {
                    // Stores "cash_id" as "no" in the screen's preferences before add_Activity
                    // starts, so the value is already in place when that activity opens.
                    screen.sharedPreference.putString(screen, "cash_id", "no");
                    // The extras keep a fixed order: ext1 to ext9 are the notes from 2000 down to
                    // 5, and ext10 to ext13 are the coins from 10 down to 1. The receiver must
                    // read them with the same keys.
                    Intent intent = new Intent(screen, add_Activity.class);
                    // The raw input text is sent, not a parsed number, so an empty or non-numeric
                    // field reaches add_Activity as it was typed.
                    intent.putExtra("ext1", "" + screen.note2000Input.getText().toString());
                    intent.putExtra("ext2", "" + screen.note1000Input.getText().toString());
                    intent.putExtra("ext3", "" + screen.note500Input.getText().toString());
                    intent.putExtra("ext4", "" + screen.note200Input.getText().toString());
                    intent.putExtra("ext5", "" + screen.note100Input.getText().toString());
                    intent.putExtra("ext6", "" + screen.note50Input.getText().toString());
                    intent.putExtra("ext7", "" + screen.note20Input.getText().toString());
                    intent.putExtra("ext8", "" + screen.note10Input.getText().toString());
                    intent.putExtra("ext9", "" + screen.note5Input.getText().toString());
                    intent.putExtra("ext10", "" + screen.coin10Input.getText().toString());
                    intent.putExtra("ext11", "" + screen.coin5Input.getText().toString());
                    intent.putExtra("ext12", "" + screen.coin2Input.getText().toString());
                    intent.putExtra("ext13", "" + screen.coin1Input.getText().toString());
                    // This screen is not finished here, so its inputs remain when the user comes
                    // back.
                    screen.startActivity(intent);
                }
                break;
            // Applies the dialog choices only when at least one of the thirteen checkboxes is
            // ticked; otherwise the dialog stays open.
            case 2:
                if (screen.note2000Check.isChecked() == false
                        && screen.note1000Check.isChecked() == false
                        && screen.note500Check.isChecked() == false
                        && screen.note200Check.isChecked() == false
                        && screen.note100Check.isChecked() == false
                        && screen.note50Check.isChecked() == false
                        && screen.note20Check.isChecked() == false
                        && screen.note10Check.isChecked() == false
                        && screen.note5Check.isChecked() == false
                        && screen.coin10Check.isChecked() == false
                        && screen.coin5Check.isChecked() == false
                        && screen.coin2Check.isChecked() == false
                        && screen.coin1Check.isChecked() == false) {
                    // The toast is the only effect in this case; rows, inputs and the dialog are
                    // left untouched.
                    CalendarUtils.showCenteredToast(screen, "దయచేసి ఒకదానిని ఎంచుకోండి");
                } else {


                    // All note rows are first made visible, so a row hidden by an earlier
                    // selection can reappear once its box is ticked again.
                    screen.note2000Row.setVisibility(View.VISIBLE);
                    screen.note1000Row.setVisibility(View.VISIBLE);
                    screen.note500Row.setVisibility(View.VISIBLE);
                    screen.note200Row.setVisibility(View.VISIBLE);
                    screen.note100Row.setVisibility(View.VISIBLE);
                    screen.note50Row.setVisibility(View.VISIBLE);
                    screen.note20Row.setVisibility(View.VISIBLE);
                    screen.note10Row.setVisibility(View.VISIBLE);
                    screen.note5Row.setVisibility(View.VISIBLE);


                    // Each denomination ends VISIBLE when its box is ticked and GONE otherwise.
                    // setChecked is called with the value just read, so the box state itself does
                    // not change.
                    if (screen.note2000Check.isChecked()) {
                        screen.note2000Check.setChecked(true);
                        screen.note2000Row.setVisibility(View.VISIBLE);
                    } else {
                        screen.note2000Check.setChecked(false);
                        screen.note2000Row.setVisibility(View.GONE);


                        // The input and amount label of a hidden row are cleared, so an unselected
                        // denomination carries no leftover count into the submit check or the
                        // extras.
                        screen.note2000Input.setText("");
                        screen.note2000AmountText.setText("");

                    }

                    if (screen.note1000Check.isChecked()) {
                        screen.note1000Check.setChecked(true);
                        screen.note1000Row.setVisibility(View.VISIBLE);
                    } else {
                        screen.note1000Check.setChecked(false);
                        screen.note1000Row.setVisibility(View.GONE);

                        screen.note1000Input.setText("");
                        screen.note1000AmountText.setText("");

                    }

                    if (screen.note500Check.isChecked()) {
                        screen.note500Check.setChecked(true);
                        screen.note500Row.setVisibility(View.VISIBLE);
                    } else {
                        screen.note500Check.setChecked(false);
                        screen.note500Row.setVisibility(View.GONE);

                        screen.note500Input.setText("");
                        screen.note500AmountText.setText("");

                    }

                    if (screen.note200Check.isChecked()) {
                        screen.note200Check.setChecked(true);
                        screen.note200Row.setVisibility(View.VISIBLE);
                    } else {
                        screen.note200Check.setChecked(false);
                        screen.note200Row.setVisibility(View.GONE);

                        screen.note200Input.setText("");
                        screen.note200AmountText.setText("");

                    }

                    if (screen.note100Check.isChecked()) {
                        screen.note100Check.setChecked(true);
                        screen.note100Row.setVisibility(View.VISIBLE);
                    } else {
                        screen.note100Check.setChecked(false);
                        // GONE removes the row from the layout, unlike INVISIBLE, so the remaining
                        // rows close up.
                        screen.note100Row.setVisibility(View.GONE);


                        screen.note100Input.setText("");
                        screen.note100AmountText.setText("");


                    }

                    if (screen.note50Check.isChecked()) {
                        screen.note50Check.setChecked(true);
                        screen.note50Row.setVisibility(View.VISIBLE);
                    } else {
                        screen.note50Check.setChecked(false);
                        screen.note50Row.setVisibility(View.GONE);

                        screen.note50Input.setText("");
                        screen.note50AmountText.setText("");

                    }

                    if (screen.note20Check.isChecked()) {
                        screen.note20Check.setChecked(true);
                        screen.note20Row.setVisibility(View.VISIBLE);
                    } else {
                        screen.note20Check.setChecked(false);
                        screen.note20Row.setVisibility(View.GONE);

                        screen.note20Input.setText("");
                        screen.note20AmountText.setText("");

                    }

                    if (screen.note10Check.isChecked()) {
                        screen.note10Check.setChecked(true);
                        screen.note10Row.setVisibility(View.VISIBLE);
                    } else {
                        screen.note10Check.setChecked(false);
                        screen.note10Row.setVisibility(View.GONE);

                        screen.note10Input.setText("");
                        screen.note10AmountText.setText("");

                    }

                    if (screen.note5Check.isChecked()) {
                        screen.note5Check.setChecked(true);
                        screen.note5Row.setVisibility(View.VISIBLE);
                    } else {
                        screen.note5Check.setChecked(false);
                        screen.note5Row.setVisibility(View.GONE);

                        screen.note5Input.setText("");
                        screen.note5AmountText.setText("");

                    }


                    // Coin rows get the same pass: they are made visible first and then narrowed
                    // to the ticked boxes, just as the note rows are.
                    screen.coin10Row.setVisibility(View.VISIBLE);
                    screen.coin5Row.setVisibility(View.VISIBLE);
                    screen.coin2Row.setVisibility(View.VISIBLE);
                    screen.coin1Row.setVisibility(View.VISIBLE);


                    if (screen.coin10Check.isChecked()) {
                        screen.coin10Check.setChecked(true);
                        screen.coin10Row.setVisibility(View.VISIBLE);
                    } else {
                        screen.coin10Check.setChecked(false);
                        screen.coin10Row.setVisibility(View.GONE);

                        // For example, unticking the 10 coin after typing "4" hides its row and
                        // empties both its input and its amount label.
                        screen.coin10Input.setText("");
                        screen.coin10AmountText.setText("");

                    }

                    if (screen.coin5Check.isChecked()) {
                        screen.coin5Check.setChecked(true);
                        screen.coin5Row.setVisibility(View.VISIBLE);
                    } else {
                        screen.coin5Check.setChecked(false);
                        screen.coin5Row.setVisibility(View.GONE);

                        screen.coin5Input.setText("");
                        screen.coin5AmountText.setText("");

                    }

                    if (screen.coin2Check.isChecked()) {
                        screen.coin2Check.setChecked(true);
                        screen.coin2Row.setVisibility(View.VISIBLE);
                    } else {
                        screen.coin2Check.setChecked(false);
                        screen.coin2Row.setVisibility(View.GONE);

                        screen.coin2Input.setText("");
                        screen.coin2AmountText.setText("");

                    }

                    if (screen.coin1Check.isChecked()) {
                        screen.coin1Check.setChecked(true);
                        screen.coin1Row.setVisibility(View.VISIBLE);
                    } else {
                        screen.coin1Check.setChecked(false);
                        screen.coin1Row.setVisibility(View.GONE);

                        screen.coin1Input.setText("");
                        screen.coin1AmountText.setText("");

                    }


                    // The dialog closes only after every row has been applied, and only when at
                    // least one box was ticked.
                    screen.selectionDialog.dismiss();


                }
                break;
            // Closes the selection dialog without reading any checkbox, so rows, inputs and labels
            // keep their current state.
            default:
                screen.selectionDialog.dismiss();
                break;
        }
    }
}
