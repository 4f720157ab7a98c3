// Stand-in for an SDK internal (renamed in the code) that startup/AppInitializer.java and app/adapters/OutsideTouchFrameLayout.java
// call: just the members called; it asks the platform whether tracing is on, and AppCompat for a drawable.
package util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Trace;

import androidx.appcompat.content.res.AppCompatResources;

public final class BundleChecker {

    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
