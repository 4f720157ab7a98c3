/*
 * Forwards a pop-up keyboard's events to the listener of the KeyboardView it was opened from. The
 * pop-up closes after a key or text is delivered. Press and release are passed through and leave
 * it open, and swipes do nothing.
 */
package actions;

import brinoria.telugu.calendar.custom_views.custom_keyboard.KeyboardView;

/**
 * Listener of a key's pop-up keyboard (kind 8): what the pop-up types goes to the keyboard it opened
 * from, and the pop-up closes.
 */
public final class KeyboardActionListener implements input.keyboard.KeyboardActionListener {
    public final KeyboardView parent;
    public final int kind;

    public KeyboardActionListener(KeyboardView parent, int kind) {
        this.parent = parent;
        this.kind = kind;
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // The parent's listener may be null. The pop-up still closes then, so a key typed in it is
        // dropped.
        if (parent.listener != null) {
            parent.listener.onKey(primaryCode, keyCodes);
        }
        parent.dismissPopup();
    }

    @Override
    public void onText(CharSequence text) {
        if (parent.listener != null) {
            parent.listener.onText(text);
        }
        parent.dismissPopup();
    }

    /**
     * Press and release leave the pop-up open, because only onKey and onText end a selection.
     */
    @Override
    public void onPress(int primaryCode) {
        if (parent.listener != null) {
            parent.listener.onPress(primaryCode);
        }
    }

    @Override
    public void onRelease(int primaryCode) {
        if (parent.listener != null) {
            parent.listener.onRelease(primaryCode);
        }
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeUp() {
    }

    @Override
    public void swipeDown() {
    }
}
