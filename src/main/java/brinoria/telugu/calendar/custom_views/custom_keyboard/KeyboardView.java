/*
 * Extends the platform KeyboardView with public state for a key pop-up window, a preview view, key
 * lists and key indices. setKeyboard keeps a typed reference when the keyboard is the app's
 * KeyboardLayout. setOnKeyboardActionListener adapts the app's listener interface to the platform
 * one, and the only constructor takes an AttributeSet, as layout inflation supplies.
 */
package brinoria.telugu.calendar.custom_views.custom_keyboard;

import android.content.Context;
import android.util.AttributeSet;

import input.keyboard.KeyboardActionListener;

/** The on-screen Telugu keyboard: the platform keyboard view, reporting keys to the app's listener. */
public class KeyboardView extends android.inputmethodservice.KeyboardView {
    /** Where the pop-up builder of the long-pressed key (MessageHandler) keeps its state. */
    public static final int[] tmpLocation = new int[2];
    public final int[] windowLocation = new int[2];
    public final java.util.HashMap popupViews = new java.util.HashMap();
    /**
     * Created once in the constructor and reused for every pop-up; dismissPopup hides it.
     */
    public final android.widget.PopupWindow popupWindow;
    public input.keyboard.Key[] keys = new input.keyboard.Key[0];
    public input.keyboard.KeyboardLayout keyboardLayout;
    public KeyboardActionListener listener;
    public android.view.View popupView;
    public android.view.View previewView;
    public KeyboardView popupKeyboardView;
    public int popupLayoutId;
    /**
     * -1 means no key.
     */
    public int pressedKeyIndex = -1;
    public int currentKeyIndex = -1;
    public int popupX;
    public int popupY;
    /**
     * Read once, when the view is built, from the system's long-press timeout.
     */
    public int longPressTimeout = android.view.ViewConfiguration.getLongPressTimeout();
    public boolean popupShowing;
    public boolean popupActive;

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        popupWindow = new android.widget.PopupWindow(context);
        previewView = new android.view.View(context);
    }

    @Override
    public void setKeyboard(android.inputmethodservice.Keyboard keyboard) {
        super.setKeyboard(keyboard);
        // Null for any other Keyboard subclass, so code that uses keyboardLayout has to allow for
        // null.
        keyboardLayout = keyboard instanceof input.keyboard.KeyboardLayout ? (input.keyboard.KeyboardLayout) keyboard : null;
    }

    public void dismissPopup() {
        // The isShowing check makes this harmless when no pop-up is open; popupShowing is cleared
        // either way and all keys are redrawn.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupShowing = false;
        invalidateAllKeys();
    }

    /** The framework view repeats and previews keys itself; these stay for the handler's messages. */
    public void scheduleRepeat(int keyIndex) {
    }

    public void repeatKey(int keyIndex) {
    }

    public void showPreview(int keyIndex, int x, int y, int timeout) {
    }

    /**
     * listener must not be null, because every forwarded callback calls it directly.
     */
    public void setOnKeyboardActionListener(KeyboardActionListener listener) {
        this.listener = listener;
        // The argument's type is the platform OnKeyboardActionListener, so this resolves to the
        // platform overload rather than calling this method again. Each of the eight callbacks is
        // passed straight through to the app's listener.
        setOnKeyboardActionListener(new OnKeyboardActionListener() {
            @Override
            public void onPress(int primaryCode) {
                listener.onPress(primaryCode);
            }

            @Override
            public void onRelease(int primaryCode) {
                listener.onRelease(primaryCode);
            }

            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                listener.onKey(primaryCode, keyCodes);
            }

            @Override
            public void onText(CharSequence text) {
                listener.onText(text);
            }

            @Override
            public void swipeLeft() {
                listener.swipeLeft();
            }

            @Override
            public void swipeRight() {
                listener.swipeRight();
            }

            @Override
            public void swipeDown() {
                listener.swipeDown();
            }

            @Override
            public void swipeUp() {
                listener.swipeUp();
            }
        });
    }
}
