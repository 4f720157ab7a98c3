/*
 * Declares two callbacks: one runs a calculation, the other resets.
 */
package calculator.listeners;

public interface ActionCallback {

    void onCalculate();

    void onReset();
}
