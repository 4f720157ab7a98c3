package androidx.appcompat.widget;

/**
 * Widget flag read when the coin-toss screen starts.
 */
public final class TossWidgetFlag {
    public static int a;

    private TossWidgetFlag() {
    }
}
