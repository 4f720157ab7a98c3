// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: the Facebook SDK server settings.
package l5;

public final class u0_2 {
    private u0_2() {
    }

    /** The dialog authority. */
    public static String d() {
        return "m.facebook.com";
    }
}
