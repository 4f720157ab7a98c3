// Stand-in for androidx.media's bundle check (MediaBrowserCompatUtils internal, renamed in the code):
// makes sure the bundle unparcels with this app's class loader.
package compat;

import android.os.Bundle;

public final class BundleChecker {
    private BundleChecker() {
    }

    public static void check(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(BundleChecker.class.getClassLoader());
        }
    }
}
