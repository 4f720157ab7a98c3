// Stand-in for commons-lang3's default-method chaining of its Failable interfaces (renamed app.failable.* in the code): FailableConsumer.andThen.
package app.failable;

import org.apache.commons.lang3.function.FailableConsumer;

public final class ConsumerChain {
    private ConsumerChain() {
    }

    @SuppressWarnings("unchecked")
    public static void acceptBoth(FailableConsumer first, FailableConsumer second, Object value) {
        // Its checked failures pass through unchecked, as commons-lang3's own chaining does.
        try {
            first.accept(value);
            second.accept(value);
        } catch (Throwable failure) {
            throw org.apache.commons.lang3.function.Failable.rethrow(failure);
        }
    }

    public static FailableConsumer chain(FailableConsumer first, FailableConsumer after) {
        return value -> acceptBoth(first, after, value);
    }
}
