/*
 * Copies the counter screens' generated R ids into constants. ActivityClickListener compares a
 * clicked view's id against these to tell the minus, reset and plus buttons apart.
 */
package v4;

import brinoria.telugu.calendar.R;

/**
 * View ids of the counter screens.
 */
public final class IdResources {
    public static final int counterTxt = R.id.counterTxt;
    public static final int minusBtn = R.id.minusBtn;
    public static final int resetBtn = R.id.resetBtn;
    public static final int plusBtn = R.id.plusBtn;
    public static final int toolbar = R.id.toolbar;
    public static final int btnrelease = R.id.btnrelease;
    public static final int btnrates = R.id.btnrates;

    private IdResources() {
    }
}
