package app.lorlabex;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.gms.internal.play_billing.x_2;

/**
 * Reacts to no text changes. Each callback only passes its text to x_2.m.
 */
public final class EmptyTextWatcher implements TextWatcher {

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        x_2.m(editable, "s");
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        x_2.m(charSequence, "s");
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        x_2.m(charSequence, "s");
    }
}
