/*
 * Guards the percentage screen's inputs on touch. On a press it records which input was touched in
 * screen.mode (1 for mode 0, 2 for any other mode). While the total price field is empty, it shows
 * a centered toast and blocks the touch.
 */
package calculator.listeners;

import android.view.MotionEvent;
import android.view.View;

import app.calendar.util.CalendarUtils;
import brinoria.telugu.calendar.modules.smart_tools.calculator.Percentage_Activity;

/**
 * TouchListener for Percentage Calculator.
 * On touch-down, stores the mode in {@code I}; if the price field {@code F} is empty,
 * shows a message and consumes the touch.
 */
public final class PercentageTouchListener implements View.OnTouchListener {

    public final int mode;
    public final Percentage_Activity screen;

    public PercentageTouchListener(Percentage_Activity screen, int mode) {
        this.screen = screen;
        this.mode = mode;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0:
                // Only ACTION_DOWN is checked, so the toast shows once per press, not on each move
                // or lift event.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The mode is set before the emptiness check, so it changes even when the
                    // press is blocked.
                    screen.mode = 1;
                    if (screen.totalPriceInput.getText().toString().length() == 0) {
                        CalendarUtils.showCenteredToast(screen, "Please Enter the Total Price");
                        // Consuming the press keeps the field from taking focus until a total
                        // price is entered.
                        return true;
                    }
                }
                // Other events, and presses made while a price is present, pass through so the
                // field behaves normally.
                return false;

            default:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    screen.mode = 2;
                    if (screen.totalPriceInput.getText().toString().length() == 0) {
                        CalendarUtils.showCenteredToast(screen, "Please Enter the Total Price");
                        return true;
                    }
                }
                return false;
        }
    }
}
