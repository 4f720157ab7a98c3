// Stand-in for commons-lang3's default-method chaining of its Failable interfaces (renamed app.failable.* in the code): FailableDoubleConsumer.andThen.
package app.failable;

import org.apache.commons.lang3.function.FailableDoubleConsumer;

public final class DoubleConsumerChain {
    private DoubleConsumerChain() {
    }

    public static void acceptBoth(FailableDoubleConsumer first, FailableDoubleConsumer second, double value) {
        // Its checked failures pass through unchecked, as commons-lang3's own chaining does.
        try {
            first.accept(value);
            second.accept(value);
        } catch (Throwable failure) {
            throw org.apache.commons.lang3.function.Failable.rethrow(failure);
        }
    }

    public static FailableDoubleConsumer chain(FailableDoubleConsumer first, FailableDoubleConsumer after) {
        return value -> acceptBoth(first, after, value);
    }
}
