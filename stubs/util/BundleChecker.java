// Stand-in for an SDK internal (renamed in the code) that startup/AppInitializer.java, an R8-merged class, calls:
// just the member called; it asks the platform whether tracing is on.
package util;

import android.os.Trace;

public final class BundleChecker {

    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }
}
