/*
 * Turns key codes from the on-screen number pad into edits of whichever AppCompatEditText holds
 * focus, working at the caret position from getSelectionStart. Each primaryCode picks one action:
 * delete before the caret, move focus on, insert a character, hide the pad, rewrite the digit
 * keys, or do nothing. The pad's pendingDelete flag is set to 0 at the start of each onKey and to
 * 1 after a delete is handled. onPress clears it, and so does onRelease except for the two reset
 * codes.
 */
package lorneza.listeners;

import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public final class NumPadKeyListener implements KeyboardView.OnKeyboardActionListener {
    /**
     * The NumberPad this listener belongs to; it supplies the activity for the focus lookup, the
     * pendingDelete flag and the hide and reset actions.
     */
    public final NumberPad pad;

    public NumPadKeyListener(NumberPad pad) {
        this.pad = pad;
    }

    @Override
    public final void onKey(int primaryCode, int[] keyCodes) {
        System.out.println("======== :" + primaryCode);
        NumberPad numberPad = this.pad;
        numberPad.getClass();
        // Reset on every key, so only a delete handled in this call leaves the flag at 1.
        numberPad.pendingDelete = 0;
        View view = numberPad.activity.getWindow().getCurrentFocus();
        // The class must equal AppCompatEditText exactly, so a subclass, any other focused view,
        // or no focus at all makes the key do nothing.
        if(view != null && view.getClass() == AppCompatEditText.class) {
            AppCompatEditText editText = (AppCompatEditText)view;
            Editable editable = editText.getText();
            int selectionStart = editText.getSelectionStart();
            // -5 removes the one character before the caret. At position 0 or with no text there
            // is nothing to remove, but the flag is still set to 1.
            if(primaryCode == -5) {
                if (editable != null && selectionStart > 0) {
                    editable.delete(selectionStart - 1, selectionStart);
                    numberPad.pendingDelete = 1;
                    numberPad.getClass();
                } else {
                    numberPad.pendingDelete = 1;
                    numberPad.getClass();
                }
            } else if(primaryCode == 55005) {
                // Moves focus to the next field.
                View next = editText.focusSearch(View.FOCUS_FORWARD);
                // With no field after this one, focusSearch gives null
                // and focus stays put.
                if(next != null) {
                    next.requestFocus();
                }
            } else if(primaryCode == 32) {
                // Inserts the character with code 32 at the caret.
                editable.insert(selectionStart, Character.toString((char)primaryCode));
            } else if(primaryCode == 66) {
                numberPad.hideKeyboard();
            } else if(primaryCode == -55000) {
                // Rewrites the digit keys at once; onRelease repeats the same reset for this code.
                numberPad.resetDigitKeys();
            } else if(primaryCode == -55001) {
                numberPad.getClass();
            } else if(primaryCode != 46 && primaryCode != 44 && primaryCode != 48 && primaryCode != 49 && primaryCode != 50 && primaryCode != 126 && primaryCode != 96 && primaryCode != 33 && primaryCode != 64 && primaryCode != 35 && primaryCode != 36 && primaryCode != 51 && primaryCode != 52 && primaryCode != 53 && primaryCode != 37 && primaryCode != 94 && primaryCode != 38 && primaryCode != 40 && primaryCode != 41 && primaryCode != 63 && primaryCode != 54 && primaryCode != 55 && primaryCode != 56 && primaryCode != 43 && primaryCode != 45 && primaryCode != 42 && primaryCode != 47 && primaryCode != 92 && primaryCode != 124 && primaryCode != 57 && primaryCode != 95 && primaryCode != 91 && primaryCode != 93 && primaryCode != 123 && primaryCode != 125 && primaryCode != 34 && primaryCode != 39) {
                // These negative codes leave the text unchanged. They include -10402, which
                // resetDigitKeys gives to the DELETE key.
                if(primaryCode != -10001 && primaryCode != -10002 && primaryCode != -10003 && primaryCode != -10004 && primaryCode != -10005 && primaryCode != -10006 && primaryCode != -10007 && primaryCode != -10008 && primaryCode != -10009 && primaryCode != -10010 && primaryCode != -10011 && primaryCode != -10012 && primaryCode != -10013 && primaryCode != -10014 && primaryCode != -10041 && primaryCode != -10042 && primaryCode != -10043 && primaryCode != -10044 && primaryCode != -10045 && primaryCode != -10046 && primaryCode != -10047 && primaryCode != -10048 && primaryCode != -10049 && primaryCode != -10050 && primaryCode != -10051 && primaryCode != -10052 && primaryCode != -10053 && primaryCode != -10054 && primaryCode != -10055 && primaryCode != -10056 && primaryCode != -10057 && primaryCode != -10058 && primaryCode != -10059 && primaryCode != -10060 && primaryCode != -10061 && primaryCode != -10062 && primaryCode != -10063 && primaryCode != -10402) {
                    // Any other code acts as a backspace: a key-down KEYCODE_DEL event is sent to
                    // the field, so the EditText removes the character before its caret itself.
                    editText.dispatchKeyEvent(new KeyEvent(0, 67));
                    editable = editText.getEditableText();
                    numberPad.getClass();
                    editable.insert(Math.max(0, selectionStart - 1), "");
                    numberPad.pendingDelete = 1;
                    numberPad.getClass();
                } else {
                    editable = editText.getEditableText();
                    numberPad.getClass();
                    editable.insert(selectionStart, "");
                }
            } else {
                editable.insert(selectionStart, Character.toString((char)primaryCode));
            }
        }

    }

    @Override
    public final void onPress(int primaryCode) {
        // Clears a delete flag left by the previous key before the next key is handled.
        NumberPad numberPad = this.pad;
        if(numberPad.pendingDelete == 1) {
            numberPad.pendingDelete = 0;
            numberPad.getClass();
        } else {
            numberPad.getClass();
        }

    }

    @Override
    public final void onRelease(int primaryCode) {
        NumberPad numberPad = this.pad;
        // The reset codes skip the flag check, so a flag still at 1 stays set until the next
        // onPress or onKey.
        if (primaryCode == -55000) {
            numberPad.resetDigitKeys();
        } else if (primaryCode == -55001) {
            numberPad.getClass();
        } else if (numberPad.pendingDelete == 1) {
            numberPad.pendingDelete = 0;
            numberPad.getClass();
        } else {
            numberPad.getClass();
        }
    }

    @Override
    public final void onText(CharSequence text) {
    }

    @Override
    public final void swipeDown() {
    }

    @Override
    public final void swipeLeft() {
    }

    @Override
    public final void swipeRight() {
    }

    @Override
    public final void swipeUp() {
    }
}
