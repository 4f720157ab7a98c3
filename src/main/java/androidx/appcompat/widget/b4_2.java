package androidx.appcompat.widget;

/**
 * Widget flag read when the coin-toss screen starts.
 */
public final class b4_2 {
    public static int a;

    private b4_2() {
    }
}
