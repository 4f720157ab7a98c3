// Stand-in for an R8 no-op use of a value (renamed values.Values in the code): reads the value and drops it.
package values;

public final class Values {
    private Values() {
    }

    public static void consume(Object value) {
    }
}
