package app.babyname.ui;

import android.content.pm.PackageManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.play_billing.x_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen-wide state lives in static fields, so every caller shares one list, the header views and
 * the package manager.
 */
public abstract class AppRegistry {

    public static List apps;
    public static TextView headerTitle;
    public static ImageView headerImage;
    public static ImageView footerImage;
    public static List favorites = new ArrayList();
    public static PackageManager packageManager;

    /**
     * Never returns null: if apps was not assigned, the call ends in a throw.
     */
    public static final List getApps() {
        List apps = AppRegistry.apps;
        if (apps == null) {
            x_2.T("listApp");
            throw null;
        }
        return apps;
    }
}
