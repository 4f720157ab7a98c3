package helpers;

import android.widget.TextView;

/** Shows a value after a prefix, such as an amount after the rupee sign. */
public final class TextViewHelper {
    private TextViewHelper() {
    }

    public static void setPrefixedText(String prefix, String value, TextView textView) {
        textView.setText(prefix + value);
    }
}
