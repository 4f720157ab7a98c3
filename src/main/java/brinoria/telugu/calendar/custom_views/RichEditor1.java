package brinoria.telugu.calendar.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Read-only HTML view used in layouts for formatted text blocks (info texts, rasi chakram table).
 */
public class RichEditor1 extends WebView {
    public RichEditor1(Context context) {
        super(context);
    }

    public RichEditor1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
