// Stand-in for androidx.core's BundleCompat binder access (renamed in the code).
package bundles;

import android.os.Bundle;
import android.os.IBinder;

public final class BundleBinderUtils {
    private BundleBinderUtils() {
    }

    public static IBinder getBinder(Bundle bundle, String key) {
        return bundle.getBinder(key);
    }
}
