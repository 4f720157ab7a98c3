// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: the Facebook SDK's crash shield.
package crashshield;

public final class CrashShield {
    private CrashShield() {
    }

    public static boolean isCrashing(Class<?> type) {
        return false;
    }

    public static void handleThrowable(Class<?> type, Throwable error) {
    }
}
