/*
 * Mutable bundle of the values a Key copies from when it is built.
 */
package input.keyboard;

import java.util.ArrayList;

public final class KeyParams {
    public int width;
    public int row;
    public int keyTextSize;
    public int height;
    public KeyboardLayout keyboard;
    public int gap;
    public ArrayList popupCharacters;
    public int keyCode;
}
