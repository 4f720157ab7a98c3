/*
 * Callback contract for key presses, committed text, press and release events, and four-direction
 * swipes.
 */
package input.keyboard;

public interface KeyboardActionListener {
    void onKey(int primaryCode, int[] keyCodes);

    void onText(CharSequence text);

    void onPress(int primaryCode);

    void onRelease(int primaryCode);

    void swipeLeft();

    void swipeRight();

    void swipeUp();

    void swipeDown();
}
