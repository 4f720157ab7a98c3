// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: a value-to-text helper.
package v3;

public final class i_2 {
    private i_2() {
    }

    public static String r(Object value) {
        return String.valueOf(value);
    }

    public static StringBuilder k(StringBuilder builder, String first, Object second, String third, Object fourth) {
        return builder.append(first).append(second).append(third).append(fourth);
    }
}
