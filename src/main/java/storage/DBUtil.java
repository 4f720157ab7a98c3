package storage;

import android.widget.ImageView;
import android.widget.TextView;

/** The numerology page's views and shown HTML, kept while the page is open. */
public final class DBUtil {
    public static ImageView backImage;
    public static ImageView shareImage;
    public static TextView topicText;
    public static String pos1;

    private DBUtil() {
    }
}
