package calculator.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import brinoria.telugu.calendar.modules.smart_tools.calculator.GstCalulation;

/**
 * TextWatcher for GST Calculator input EditText fields.
 * Removes all views from {@code J} and hides {@code T} whenever the watched field changes.
 */
public final class GstTextWatcher implements TextWatcher {

    public final int mode;
    public final GstCalulation screen;

    public GstTextWatcher(GstCalulation screen, int mode) {
        this.screen = screen;
        this.mode = mode;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Runs on every change, including setText from code and clearing to empty, so J is emptied and
     * T hidden after any edit.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both branches are identical, so every mode gives the same result.
        switch (mode) {
            case 0:
                screen.J.removeAllViews();
                screen.T.setVisibility(View.GONE);
                break;
            default:
                screen.J.removeAllViews();
                screen.T.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
