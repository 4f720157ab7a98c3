// Stand-in for an SDK internal (renamed in the code) that app/support/AppEventHandler.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package pairs;

public class Pair {

    public Pair(android.graphics.Rect a0, android.graphics.Rect a1) {
    }

    public Object first;

    public Object second;
}
