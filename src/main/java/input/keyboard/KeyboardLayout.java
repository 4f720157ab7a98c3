package input.keyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;

import java.util.ArrayList;
import java.util.List;

import keyboard.KeyRow;

/** The keys of the Telugu keyboard, read from its XML layout (for instance R.xml.telugu_key). */
public class KeyboardLayout extends Keyboard {
    /** The sizes and keys the pop-up builder (MessageHandler) reads and fills, from the layout's own. */
    public int defaultWidth;
    public int defaultHeight;
    public int defaultHorizontalGap;
    public int defaultVerticalGap;
    public int totalWidth;
    public int totalHeight;
    public int displayWidth;
    public boolean shifted;
    public final List<input.keyboard.Key> keys = new ArrayList<>();
    public final List<KeyRow> rows = new ArrayList<>();
    public input.keyboard.Key[] keyArray = new input.keyboard.Key[0];

    public KeyboardLayout(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
        defaultWidth = getKeyWidth();
        defaultHeight = getKeyHeight();
        defaultHorizontalGap = getHorizontalGap();
        defaultVerticalGap = getVerticalGap();
        totalWidth = getMinWidth();
        totalHeight = getHeight();
        displayWidth = context.getResources().getDisplayMetrics().widthPixels;
        shifted = isShifted();
    }
}
