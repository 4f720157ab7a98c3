// Stand-in for commons-lang3's default-method chaining of its Failable interfaces (renamed app.failable.* in the code): FailableBiConsumer.andThen.
package app.failable;

import org.apache.commons.lang3.function.FailableBiConsumer;

public final class BiConsumerChain {
    private BiConsumerChain() {
    }

    @SuppressWarnings("unchecked")
    public static void acceptBoth(FailableBiConsumer first, FailableBiConsumer second, Object t, Object u) {
        // Its checked failures pass through unchecked, as commons-lang3's own chaining does.
        try {
            first.accept(t, u);
            second.accept(t, u);
        } catch (Throwable failure) {
            throw org.apache.commons.lang3.function.Failable.rethrow(failure);
        }
    }

    public static FailableBiConsumer chain(FailableBiConsumer first, FailableBiConsumer after) {
        return (t, u) -> acceptBoth(first, after, t, u);
    }
}
