// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: datatransport's wall clock.
package clock;

public class Clock {
    public long getTime() {
        return System.currentTimeMillis();
    }
}
