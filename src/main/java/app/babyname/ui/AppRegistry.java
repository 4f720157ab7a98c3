/*
 * Holds shared static state that other code reads and writes directly: an app list, header and
 * footer views, a favorites list and a package manager.
 */
package app.babyname.ui;

import android.content.pm.PackageManager;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public abstract class AppRegistry {

    public static List apps;
    public static TextView headerTitle;
    public static ImageView headerImage;
    public static ImageView footerImage;
    public static List favorites = new ArrayList();
    public static PackageManager packageManager;

    public static final List getApps() {
        List apps = AppRegistry.apps;
        // Reading apps before it has been assigned throws instead of returning null. favorites, by
        // contrast, starts as an empty list.
        if (apps == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listApp");
            throw null;
        }
        return apps;
    }
}
