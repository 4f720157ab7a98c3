package calculator.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import brinoria.telugu.calendar.modules.smart_tools.calculator.Fuelcost_Activity;

/**
 * TextWatcher for Fuel Cost input EditText fields.
 * After each change, copies the text of one field into {@code c0}:
 * mode 0 = F, mode 1 = G, mode 2 = H, any other mode = I.
 */
public final class FuelCostTextWatcher implements TextWatcher {

    public final int mode;
    public final Fuelcost_Activity screen;

    public FuelCostTextWatcher(Fuelcost_Activity screen, int mode) {
        this.screen = screen;
        this.mode = mode;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Runs after every edit, including setText from code, so c0 is overwritten by whichever
     * watcher fired last. An emptied field stores an empty string.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // These mode numbers differ from FuelCostTouchListener, where 0 reads G and any other mode
        // reads F.
        switch (mode) {
            case 0:
                screen.c0 = screen.F.getText().toString();
                break;
            case 1:
                screen.c0 = screen.G.getText().toString();
                break;
            case 2:
                screen.c0 = screen.H.getText().toString();
                break;
            default:
                screen.c0 = screen.I.getText().toString();
                break;
        }
    }
}
