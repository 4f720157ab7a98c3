// Stand-in for the Facebook SDK's crash shield (renamed in the code): an object that has thrown is reported
// and skipped from then on.
package reporting;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ExceptionReporter {
    private static final Set<Object> reported = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private ExceptionReporter() {
    }

    public static boolean isReported(Object owner) {
        return reported.contains(owner);
    }

    public static void handleThrowable(Object owner, Throwable error) {
        reported.add(owner);
        error.printStackTrace();
    }
}
