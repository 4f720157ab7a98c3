// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: the Facebook SDK crash shield.
package q5;

public final class a_2 {
    private a_2() {
    }

    /** Whether the class is switched off after a crash: never here. */
    public static boolean b(Class<?> type) {
        return false;
    }

    public static void a(Class<?> type, Throwable error) {
    }
}
