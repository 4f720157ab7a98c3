package res;

import brinoria.telugu.calendar.R;

/**
 * Layouts of the calculator screen.
 */
public final class LayoutIds {
    public static final int calculator_activity_main = R.layout.calculator_activity_main;

    private LayoutIds() {
    }
}
