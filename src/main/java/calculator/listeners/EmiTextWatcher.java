/*
 * Clears earlier output whenever a watched EMI field's text changes: every mode, including unknown
 * values, removes all child views of K and sets T to GONE. The before and after callbacks are
 * empty.
 */
package calculator.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import brinoria.telugu.calendar.modules.smart_tools.calculator.EMICalulcation;

/**
 * TextWatcher for EMI Calculator input EditText fields.
 * Removes all views from {@code K} and hides {@code T} whenever the watched field changes.
 */
public final class EmiTextWatcher implements TextWatcher {

    /**
     * Records which field is watched; no branch depends on its value.
     */
    public final int mode;
    public final EMICalulcation screen;

    public EmiTextWatcher(EMICalulcation screen, int mode) {
        this.screen = screen;
        this.mode = mode;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires on every edit, including deletions and programmatic setText calls.
        switch (mode) {
            case 0:
                screen.K.removeAllViews();
                screen.T.setVisibility(View.GONE);
                break;
            case 1:
                screen.K.removeAllViews();
                screen.T.setVisibility(View.GONE);
                break;
            default:
                screen.K.removeAllViews();
                screen.T.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
