/*
 * Re-exports the generated R.id values of the calculator screen's views as static constants, one
 * per view. These are the nineteen buttons (digits, operators, dot, percentage, clear, delete and
 * equals) and the history, result and input text views. The private constructor keeps the class to
 * its static fields.
 */
package res;

import brinoria.telugu.calendar.R;

/**
 * View ids of the calculator screen.
 */
public final class ViewIds {
    /**
     * Each digit and operator button has its own id, so a screen binding them handles each one
     * separately rather than through a shared id.
     */
    public static final int btnAdd = R.id.btnAdd;
    public static final int btnClear = R.id.btnClear;
    public static final int btnDelete = R.id.btnDelete;
    public static final int btnDivide = R.id.btnDivide;
    public static final int btnDot = R.id.btnDot;
    public static final int btnEight = R.id.btnEight;
    public static final int btnEqual = R.id.btnEqual;
    public static final int btnFive = R.id.btnFive;
    public static final int btnFour = R.id.btnFour;
    public static final int btnMultiply = R.id.btnMultiply;
    public static final int btnNine = R.id.btnNine;
    public static final int btnOne = R.id.btnOne;
    public static final int btnPercentage = R.id.btnPercentage;
    public static final int btnSeven = R.id.btnSeven;
    public static final int btnSix = R.id.btnSix;
    public static final int btnSubtract = R.id.btnSubtract;
    public static final int btnThree = R.id.btnThree;
    public static final int btnTwo = R.id.btnTwo;
    public static final int btnZero = R.id.btnZero;
    /**
     * history, tvresult and txtScreen are the three non-button views of the screen.
     */
    public static final int history = R.id.history;
    public static final int tvresult = R.id.tvresult;
    public static final int txtScreen = R.id.txtScreen;

    private ViewIds() {
    }
}
