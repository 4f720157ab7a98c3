package applist;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/** The apps that can take a shared nakshatra page, as last looked up. */
public final class AppListHolder {
    public static PackageManager pManager;
    public static List<ResolveInfo> listApp;

    private AppListHolder() {
    }
}
