// Stand-in for commons-lang3's default-method chaining of its Failable interfaces (renamed app.failable.* in the code): FailableIntConsumer.andThen.
package app.failable;

import org.apache.commons.lang3.function.FailableIntConsumer;

public final class IntConsumerChain {
    private IntConsumerChain() {
    }

    public static void acceptBoth(FailableIntConsumer first, FailableIntConsumer second, int value) throws Throwable {
        first.accept(value);
        second.accept(value);
    }

    public static FailableIntConsumer chain(FailableIntConsumer first, FailableIntConsumer after) {
        return value -> acceptBoth(first, after, value);
    }
}
