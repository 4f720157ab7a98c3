package androidx.appcompat.widget;

import android.view.View;

import keyboard.TeluguKeyboardController;

/**
 * Focus listener of the Telugu keyboard's text field (kind 1): gaining focus shows the custom
 * keyboard in place of the system one, losing it hides the custom keyboard.
 */
public final class KeyboardFocusListener implements View.OnFocusChangeListener {
    public final Object owner;
    public final int kind;

    public KeyboardFocusListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        TeluguKeyboardController controller = (TeluguKeyboardController) owner;
        if (hasFocus) {
            controller.showKeyboard(view);
        } else {
            controller.hideKeyboardView();
        }
    }
}
