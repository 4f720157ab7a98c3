/*
 * Clears the compound interest result whenever a watched input changes: in onTextChanged, every
 * mode, including unknown values, empties resultLayout and sets mainLayout to GONE. The result
 * therefore never sits beside inputs that have since been edited. The before and after callbacks
 * do nothing.
 */
package calculator.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import brinoria.telugu.calendar.modules.smart_tools.calculator.CompoundInterest;

/**
 * TextWatcher for CompoundInterest input EditText fields.
 * Removes all views from {@code L} and hides {@code U} whenever the watched field changes.
 */
public final class CompoundInterestTextWatcher implements TextWatcher {

    /**
     * Records which field this watcher is attached to; every switch branch below does the same
     * work.
     */
    public final int mode;
    public final CompoundInterest screen;

    public CompoundInterestTextWatcher(CompoundInterest screen, int mode) {
        this.screen = screen;
        this.mode = mode;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on each edit, including deletions and programmatic setText calls, such as the radio
        // listener emptying customEdit.
        switch (mode) {
            case 0:
                screen.resultLayout.removeAllViews();
                screen.mainLayout.setVisibility(View.GONE);
                break;
            case 1:
                screen.resultLayout.removeAllViews();
                screen.mainLayout.setVisibility(View.GONE);
                break;
            case 2:
                screen.resultLayout.removeAllViews();
                screen.mainLayout.setVisibility(View.GONE);
                break;
            default:
                screen.resultLayout.removeAllViews();
                screen.mainLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
