package app.observers;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Extends the password method yet masks nothing, so a field given it shows its text plainly.
 */
public final class EmptyPasswordTransformation extends PasswordTransformationMethod {

    /**
     * Returns the text unchanged, so it is not masked;
     * a null text becomes an empty String.
     * */
    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View v) {
        return charSequence == null ? "" : charSequence;
    }
}
