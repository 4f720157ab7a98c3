package views;

import android.widget.TextView;

/**
 * The same text helper as text.TextUtils2, under the name the age screen imports.
 */
public final class TextViews {
    private TextViews() {
    }

    /** Shows prefix followed by value. */
    public static void setPrefixedText(String prefix, Object value, TextView view) {
        text.TextUtils2.setPrefixedText(prefix, value, view);
    }
}
