package app.units;

import android.widget.EditText;

/**
 * A number field with the characters its input filter refuses (NumberInputFilter's panel mode).
 */
public final class NumberInputPanel {
    public final String blockedChars;
    public final EditText inputField;

    public NumberInputPanel(EditText inputField, String blockedChars) {
        this.inputField = inputField;
        this.blockedChars = blockedChars;
    }
}
