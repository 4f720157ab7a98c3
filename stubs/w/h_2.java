// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: an enum ordinal helper.
package w;

public final class h_2 {
    private h_2() {
    }

    public static int b(Object value) {
        return value instanceof Enum ? ((Enum<?>) value).ordinal() : ((Integer) value);
    }
}
