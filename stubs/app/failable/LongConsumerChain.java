// Stand-in for commons-lang3's default-method chaining of its Failable interfaces (renamed app.failable.* in the code): FailableLongConsumer.andThen.
package app.failable;

import org.apache.commons.lang3.function.FailableLongConsumer;

public final class LongConsumerChain {
    private LongConsumerChain() {
    }

    public static void acceptBoth(FailableLongConsumer first, FailableLongConsumer second, long value) throws Throwable {
        first.accept(value);
        second.accept(value);
    }

    public static FailableLongConsumer chain(FailableLongConsumer first, FailableLongConsumer after) {
        return value -> acceptBoth(first, after, value);
    }
}
