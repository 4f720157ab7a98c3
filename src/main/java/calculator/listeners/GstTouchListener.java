package calculator.listeners;

import android.view.MotionEvent;
import android.view.View;

import brinoria.telugu.calendar.modules.smart_tools.calculator.GstCalulation;

/**
 * TouchListener for GST Calculator input EditText fields.
 * Copies the current text of the field chosen by {@code mode} into {@code U}.
 */
public final class GstTouchListener implements View.OnTouchListener {

    public final int mode;
    public final GstCalulation screen;

    public GstTouchListener(GstCalulation screen, int mode) {
        this.screen = screen;
        this.mode = mode;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Runs on each touch event. Mode 0 reads G and every other mode reads H, so U follows the
        // last touched field.
        switch (mode) {
            case 0:
                screen.U = screen.G.getText().toString();
                break;
            default:
                screen.U = screen.H.getText().toString();
                break;
        }
        // Returning false leaves the event to the field, which keeps its own focus and cursor
        // handling.
        return false;
    }
}
