// Stand-in for commons-lang3's default-method chaining of its Failable interfaces (renamed app.failable.* in the code): FailableLongConsumer.andThen.
package app.failable;

import org.apache.commons.lang3.function.FailableLongConsumer;

public final class LongConsumerChain {
    private LongConsumerChain() {
    }

    public static void acceptBoth(FailableLongConsumer first, FailableLongConsumer second, long value) {
        // Its checked failures pass through unchecked, as commons-lang3's own chaining does.
        try {
            first.accept(value);
            second.accept(value);
        } catch (Throwable failure) {
            throw org.apache.commons.lang3.function.Failable.rethrow(failure);
        }
    }

    public static FailableLongConsumer chain(FailableLongConsumer first, FailableLongConsumer after) {
        return value -> acceptBoth(first, after, value);
    }
}
