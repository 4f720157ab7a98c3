// Stand-in for commons-lang3's default-method chaining of its Failable interfaces (renamed app.failable.* in the code): TriFunction.andThen.
package app.failable;

import java.util.function.Function;

import org.apache.commons.lang3.function.TriFunction;

public final class TriFunctionChain {
    private TriFunctionChain() {
    }

    @SuppressWarnings("unchecked")
    public static Object applyThen(TriFunction first, Function after, Object t, Object u, Object v) {
        return after.apply(first.apply(t, u, v));
    }

    public static TriFunction chain(TriFunction first, Function after) {
        return (t, u, v) -> applyThen(first, after, t, u, v);
    }
}
