package app.holders;

import android.view.View;
import android.widget.TextView;

/** The nakshatra page's views and shown HTML, kept while the page is open. */
public final class AppListHolder {
    public static View backButton;
    public static View shareButton;
    public static TextView topicText;
    public static String position;

    private AppListHolder() {
    }
}
