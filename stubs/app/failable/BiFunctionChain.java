// Stand-in for commons-lang3's default-method chaining of its Failable interfaces (renamed app.failable.* in the code): FailableBiFunction.andThen.
package app.failable;

import org.apache.commons.lang3.function.FailableBiFunction;
import org.apache.commons.lang3.function.FailableFunction;

public final class BiFunctionChain {
    private BiFunctionChain() {
    }

    @SuppressWarnings("unchecked")
    public static Object applyThen(FailableBiFunction first, FailableFunction after, Object t, Object u) {
        // Its checked failures pass through unchecked, as commons-lang3's own chaining does.
        try {
            return after.apply(first.apply(t, u));
        } catch (Throwable failure) {
            throw org.apache.commons.lang3.function.Failable.rethrow(failure);
        }
    }

    public static FailableBiFunction chain(FailableBiFunction first, FailableFunction after) {
        return (t, u) -> applyThen(first, after, t, u);
    }
}
