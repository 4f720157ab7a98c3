package keyboard;

/** A key of the Telugu keyboard's pop-up rows: where it sits, what it types, and its own pop-up. */
public class Key {
    public final KeyRow row;
    public int[] codes;
    public CharSequence label;
    public CharSequence popupCharacters;
    public int popupResId;
    public int width;
    public int gap;
    public int centerX;
    public int centerY;
    public boolean enabled = true;

    public Key(KeyRow row) {
        this.row = row;
        this.width = row.defaultWidth;
        this.gap = row.defaultHorizontalGap;
    }
}
