/*
 * Binds the activity's KeyboardView to a number-pad layout and wires it to NumPadKeyListener,
 * which calls back into this object to hide the pad, relabel its keys and track pendingDelete. The
 * constructor looks the view up by id, so it has to run after the activity's layout is in place,
 * or findViewById returns null and the setKeyboard call fails. setupEditText then prepares each
 * field that should use the pad.
 */
package lorneza.listeners;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.InputType;
import android.view.View;

import android.view.WindowManager;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.MergedTouchListener;

import java.util.List;

import app.listeners.ClickListener;

import brinoria.telugu.calendar.R;

public final class NumberPad {
    public final Activity activity;
    public final KeyboardView keyboard;
    /**
     * Set to 1 after NumPadKeyListener handles a delete and to 0 otherwise; the listener's press
     * and release handlers clear it.
     */
    public int pendingDelete;

    public NumberPad(Activity activity) {
        // Creating the listener first is harmless, because its constructor only stores this
        // reference.
        NumPadKeyListener listener = new NumPadKeyListener(this);
        this.pendingDelete = 0;
        this.count = 0;
        this.activity = activity;
        KeyboardView view = (KeyboardView) activity.findViewById(R.id.keyboard);
        this.keyboard = view;
        view.setKeyboard(new Keyboard(activity, R.xml.number_pad));
        this.keyboard.setPreviewEnabled(false);
        this.keyboard.setOnKeyboardActionListener(listener);
        // Keeps the system soft keyboard hidden.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public final void hideKeyboard() {
        KeyboardView view = this.keyboard;
        // GONE takes the pad out of the layout, so it no longer uses any screen space.
        view.setVisibility(View.GONE);
        view.setEnabled(false);
    }

    /**
     * The loaded layout must have at least 12 keys, or keys.get throws. Keys 0 to 9 get the labels
     * 0 to 9 with matching character codes. Key 10 becomes DELETE with -10402, which
     * NumPadKeyListener treats as a no-op insert, and key 11 becomes Next with 95, which it
     * inserts as a character.
     */
    public final void resetDigitKeys() {
        KeyboardView view = this.keyboard;
        List keys = view.getKeyboard().getKeys();
        view.invalidateKey(0);
        Keyboard.Key key = (Keyboard.Key) keys.get(0);
        key.label = "0";
        key.codes[0] = 48;
        view.invalidateKey(1);
        key = (Keyboard.Key) keys.get(1);
        key.label = "1";
        key.codes[0] = 49;
        view.invalidateKey(2);
        key = (Keyboard.Key) keys.get(2);
        key.label = "2";
        key.codes[0] = 50;
        view.invalidateKey(3);
        key = (Keyboard.Key) keys.get(3);
        key.label = "3";
        key.codes[0] = 51;
        view.invalidateKey(4);
        key = (Keyboard.Key) keys.get(4);
        key.label = "4";
        key.codes[0] = 52;
        view.invalidateKey(5);
        key = (Keyboard.Key) keys.get(5);
        key.label = "5";
        key.codes[0] = 53;
        view.invalidateKey(6);
        key = (Keyboard.Key) keys.get(6);
        key.label = "6";
        key.codes[0] = 54;
        view.invalidateKey(7);
        key = (Keyboard.Key) keys.get(7);
        key.label = "7";
        key.codes[0] = 55;
        view.invalidateKey(8);
        key = (Keyboard.Key) keys.get(8);
        key.label = "8";
        key.codes[0] = 56;
        view.invalidateKey(9);
        key = (Keyboard.Key) keys.get(9);
        key.label = "9";
        key.codes[0] = 57;
        view.invalidateKey(10);
        key = (Keyboard.Key) keys.get(10);
        key.label = "DELETE";
        key.codes[0] = -10402;
        view.invalidateKey(11);
        key = (Keyboard.Key) keys.get(11);
        key.label = "Next";
        key.codes[0] = 95;
        // Redraws the whole pad once every label and code has changed, because each per-key
        // invalidation ran before its key was changed.
        view.invalidateAllKeys();
    }

    public final void setupEditText(int viewId) {

        // The view with this id must be an AppCompatEditText, or the cast throws.
        AppCompatEditText editText = (AppCompatEditText) this.activity.findViewById(viewId);
        // Hides the pad each time a field is set up.
        hideKeyboard();

        editText.setOnClickListener(new ClickListener(this, 21));
        editText.setOnTouchListener(new MergedTouchListener(this, 9));

        // OR keeps the field's existing input type bits and only adds the no-suggestions flag.
        editText.setInputType(editText.getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    public int count;
}
