package numerologypage;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of the open numerology (braridor) web page screen, shared with its listeners.
 */
public final class BraridorUtils {
    public static ImageView shareImage;
    public static ImageView backImage;
    public static TextView topicText;
}
