// Stand-in for an SDK internal (renamed in the code) that app/clicks/ClickDispatcher.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package tracking;

public class MessageCallbacksImpl extends messaging.MessageCallbacks {

    public Object dataCollection;

    public boolean impressed;

    public void logImpression() {
    }

    public Object schedulers;

    public void logActionNotTaken(String a0) {
    }

    public void messageDismissed(Object a0) {
    }

    public static void runAsync(Object task, Object scheduler) {
    }
}
