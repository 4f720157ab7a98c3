// Stand-in for commons-lang3's default-method chaining of its Failable interfaces (renamed app.failable.* in the code): FailableDoubleConsumer.andThen.
package app.failable;

import org.apache.commons.lang3.function.FailableDoubleConsumer;

public final class DoubleConsumerChain {
    private DoubleConsumerChain() {
    }

    public static void acceptBoth(FailableDoubleConsumer first, FailableDoubleConsumer second, double value) throws Throwable {
        first.accept(value);
        second.accept(value);
    }

    public static FailableDoubleConsumer chain(FailableDoubleConsumer first, FailableDoubleConsumer after) {
        return value -> acceptBoth(first, after, value);
    }
}
