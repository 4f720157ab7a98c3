/*
 * Describes one keyboard key: its size, position, labels, codes and press state. A key copies its
 * keyboard, size, gap and popup offset from a KeyParams at construction.
 */
package input.keyboard;

import android.graphics.drawable.Drawable;

public final class Key {
    /**
     * These arrays are Android drawable state sets, used to pick the background for checkable,
     * checked or pressed keys.
     */
    public static final int[] STATE_CHECKABLE_CHECKED = new int[]{android.R.attr.state_checkable, android.R.attr.state_checked};
    public static final int[] STATE_PRESSED_CHECKABLE_CHECKED = new int[]{android.R.attr.state_pressed, android.R.attr.state_checkable, android.R.attr.state_checked};
    public static final int[] STATE_CHECKABLE = new int[]{android.R.attr.state_checkable};
    public static final int[] STATE_PRESSED_CHECKABLE = new int[]{android.R.attr.state_pressed, android.R.attr.state_checkable};
    public static final int[] EMPTY_STATE = new int[0];
    public static final int[] STATE_PRESSED = new int[]{android.R.attr.state_pressed};
    public final KeyboardLayout keyboard;
    public CharSequence label;
    public Drawable icon;
    public int width;
    public int height;
    public int gap;
    public Drawable background;
    public CharSequence hintLabel;
    public CharSequence popupLabel;
    public boolean enabled;
    public int repeatCount;
    public int[] drawableState;
    public int centerX;
    public int centerY;
    public int popupOffset;
    public boolean sticky;
    public boolean pressed;
    public boolean modifier;
    public int[] codes;
    public CharSequence popupCharacters;
    public int popupResId;

    public Key(KeyParams keyParams) {
        keyboard = keyParams.keyboard;
        height = keyParams.height;
        width = keyParams.width;
        gap = keyParams.gap;
        // The popup offset is seeded from the params' text size value.
        popupOffset = keyParams.keyTextSize;
    }

    /**
     * This treats centerX and centerY as the top-left corner, adding half the size to reach the
     * middle. For example, with centerX 10, width 20 and x 25, delX is 10 + 10 - 25 = -5. The
     * square root is not taken, so results compare distances cheaply but can overflow for very
     * large offsets.
     */
    public final int distanceSquared(int x, int y) {
        int delX = centerX + width / 2 - x;
        int delY = centerY + height / 2 - y;
        return delX * delX + delY * delY;

    }
}
