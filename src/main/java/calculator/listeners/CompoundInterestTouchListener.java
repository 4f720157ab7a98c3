/*
 * On every touch event on an input field, copies that field's current text into screen.output,
 * choosing the field by mode: 0 customEdit, 1 principalEdit, 2 interestEdit, any other value
 * timeEdit.
 */
package calculator.listeners;

import android.view.MotionEvent;
import android.view.View;

import brinoria.telugu.calendar.modules.smart_tools.calculator.CompoundInterest;

/**
 * TouchListener for CompoundInterest input EditText fields.
 * Copies the current text of the field chosen by {@code mode} into {@code V}.
 */
public final class CompoundInterestTouchListener implements View.OnTouchListener {

    public final int mode;
    public final CompoundInterest screen;

    public CompoundInterestTouchListener(CompoundInterest screen, int mode) {
        this.screen = screen;
        this.mode = mode;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0:
                screen.output = screen.customEdit.getText().toString();
                break;
            case 1:
                screen.output = screen.principalEdit.getText().toString();
                break;
            case 2:
                screen.output = screen.interestEdit.getText().toString();
                break;
            default:
                screen.output = screen.timeEdit.getText().toString();
                break;
        }
        // Returning false leaves the event unconsumed, so the field still gains focus and places
        // the cursor as usual.
        return false;
    }
}
