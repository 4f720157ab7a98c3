package calculator.listeners;

import android.view.MotionEvent;
import android.view.View;

import brinoria.telugu.calendar.modules.smart_tools.calculator.Fuelcost_Activity;

/**
 * TouchListener for Fuel Cost input EditText fields.
 * Copies the current text of the field chosen by {@code mode} into {@code c0}.
 */
public final class FuelCostTouchListener implements View.OnTouchListener {

    public final int mode;
    public final Fuelcost_Activity screen;

    public FuelCostTouchListener(Fuelcost_Activity screen, int mode) {
        this.screen = screen;
        this.mode = mode;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Mode 0 reads G, 1 reads H, 2 reads I, and any other mode reads F. FuelCostTextWatcher
        // maps the same numbers to different fields.
        switch (mode) {
            case 0:
                screen.c0 = screen.G.getText().toString();
                break;
            case 1:
                screen.c0 = screen.H.getText().toString();
                break;
            case 2:
                screen.c0 = screen.I.getText().toString();
                break;
            default:
                screen.c0 = screen.F.getText().toString();
                break;
        }
        // Returning false keeps the event unconsumed, so the field still gets focus and cursor.
        return false;
    }
}
