package app.holders;

import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/** The nakshatra page's views and shown HTML, kept while the page is open. */
public final class AppListHolder {
    public static View backButton;
    public static View shareButton;
    public static TextView topicText;
    public static String position;
    public static List<ResolveInfo> appList;

    private AppListHolder() {
    }
}
