// Stand-in for the Facebook SDK's crash shield (renamed in the code): a class that has thrown is blocked
// from running again.
package crash;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ExceptionReporter {
    private static final Set<Class<?>> blocked = Collections.synchronizedSet(new HashSet<>());

    private ExceptionReporter() {
    }

    public static boolean isBlocked(Class<?> owner) {
        return blocked.contains(owner);
    }

    public static void handleError(Class<?> owner, Throwable error) {
        blocked.add(owner);
        error.printStackTrace();
    }
}
