// Stand-in for commons-lang3's default-method chaining of its Failable interfaces (renamed app.failable.* in the code): FailableIntConsumer.andThen.
package app.failable;

import org.apache.commons.lang3.function.FailableIntConsumer;

public final class IntConsumerChain {
    private IntConsumerChain() {
    }

    public static void acceptBoth(FailableIntConsumer first, FailableIntConsumer second, int value) {
        // Its checked failures pass through unchecked, as commons-lang3's own chaining does.
        try {
            first.accept(value);
            second.accept(value);
        } catch (Throwable failure) {
            throw org.apache.commons.lang3.function.Failable.rethrow(failure);
        }
    }

    public static FailableIntConsumer chain(FailableIntConsumer first, FailableIntConsumer after) {
        return value -> acceptBoth(first, after, value);
    }
}
