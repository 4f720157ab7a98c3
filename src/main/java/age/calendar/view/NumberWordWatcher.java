/*
 * Reacts to each edit of one input field in one of two ways, picked by mode. In modes 0 to 3 it
 * moves focus to the output view once the input holds two characters. In any other mode it writes
 * the input number, spelled out by NumberToWords, into the output view. Only onTextChanged does
 * any work.
 */
package age.calendar.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.adapters.NumberParser;
import text.TextUtils2;
import lorneza.listeners.NumberToWords;

public final class NumberWordWatcher implements TextWatcher {

    public final AppCompatActivity activity;
    public final TextView output;
    public final EditText input;

    public NumberWordWatcher(AppCompatActivity activity, EditText et,
                             TextView tvWord, int mode) {
        this.activity = activity;
        this.input = et;
        this.output = tvWord;
        this.mode = mode;
    }

    // Modes 0-3 jump to the next field after two characters; any other mode shows the number in words.
    public final int mode;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
            case 0:
                // Only a length of exactly 2 moves focus; shorter text waits, and longer text does
                // not trigger it.
                if (NumberParser.textLength(input) == 2) {
                    output.requestFocus();
                }
                break;
            case 1:
                if (NumberParser.textLength(input) == 2) {
                    output.requestFocus();
                }
                break;
            case 2:
                if (NumberParser.textLength(input) == 2) {
                    output.requestFocus();
                }
                break;
            case 3:
                if (NumberParser.textLength(input) == 2) {
                    output.requestFocus();
                }
                break;
            default:
                // This branch casts input to AppCompatEditText and output to AppCompatTextView, so
                // the views must be of those types. The text must also parse as an int for
                // Integer.parseInt to succeed.
                if (TextUtils2.textLength(((AppCompatEditText) input)) != 0) {
                    StringBuilder s1 = new StringBuilder("");
                    // Integer.parseInt rejects an empty string, which is why the length check
                    // above sends empty input to clearing the output instead.
                    String data = NumberToWords.toWords(Integer.parseInt(((AppCompatEditText) input).getText().toString()));
                    ((AppCompatTextView) output).setText(s1.append(data).toString());
                } else {
                    ((AppCompatTextView) output).setText("");
                }
                break;
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
