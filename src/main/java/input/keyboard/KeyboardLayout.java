package input.keyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;

/** The keys of the Telugu keyboard, read from its XML layout (for instance R.xml.telugu_key). */
public class KeyboardLayout extends Keyboard {
    public KeyboardLayout(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }
}
