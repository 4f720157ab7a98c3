package calculator.listeners;

import android.view.MotionEvent;
import android.view.View;

import brinoria.telugu.calendar.modules.smart_tools.calculator.EMICalulcation;

/**
 * TouchListener for EMI Calculator input EditText fields.
 * Copies the current text of the field chosen by {@code mode} into {@code U}.
 */
public final class EmiTouchListener implements View.OnTouchListener {

    public final int mode;
    public final EMICalulcation screen;

    public EmiTouchListener(EMICalulcation screen, int mode) {
        this.screen = screen;
        this.mode = mode;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Runs on every touch event, so U holds the touched field's text as of the latest event.
        // Modes other than 0 and 1 read H.
        switch (mode) {
            case 0:
                screen.U = screen.F.getText().toString();
                break;
            case 1:
                screen.U = screen.G.getText().toString();
                break;
            default:
                screen.U = screen.H.getText().toString();
                break;
        }
        // Not consuming the event lets the field handle focus normally.
        return false;
    }
}
