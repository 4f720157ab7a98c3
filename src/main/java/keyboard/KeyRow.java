package keyboard;

import java.util.List;

import input.keyboard.Key;
import input.keyboard.KeyboardLayout;

/** A row of keys with the sizes its keys take by default. */
public class KeyRow {
    public KeyboardLayout keyboard;
    public List<Key> keys;
    public int defaultWidth;
    public int defaultHeight;
    public int defaultHorizontalGap;
    public int verticalGap;
    public int rowEdgeFlags;
}
