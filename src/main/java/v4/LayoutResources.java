/*
 * Copies the counter screens' two generated layout ids into constants for the callers in this
 * package.
 */
package v4;

import brinoria.telugu.calendar.R;

/**
 * Layouts of the counter screens.
 */
public final class LayoutResources {
    public static final int counter_activity_main = R.layout.counter_activity_main;
    public static final int counter_back_dia = R.layout.counter_back_dia;

    private LayoutResources() {
    }
}
