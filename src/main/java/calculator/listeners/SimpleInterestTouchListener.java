/*
 * Saves the current text of the principal, rate or period input (which 0, 1 or any other value)
 * into the activity's lastValue on every touch event.
 */
package calculator.listeners;

import android.view.MotionEvent;
import android.view.View;

import brinoria.telugu.calendar.modules.smart_tools.calculator.SimpleInterestActivity;

public final class SimpleInterestTouchListener implements View.OnTouchListener {
    public final SimpleInterestActivity activity;
    public final int which;
    public SimpleInterestTouchListener(SimpleInterestActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public boolean onTouch (View v , MotionEvent event) {
        switch (which) {
            case 0 -> activity.lastValue = activity.principalInput.getText().toString();
            case 1 -> activity.lastValue = activity.rateInput.getText().toString();
            default -> activity.lastValue = activity.periodInput.getText().toString();
        }
        // Returning false leaves the event unconsumed, so the field still handles the touch
        // itself.
        return false;
    }
}
