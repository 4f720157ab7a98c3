package failable;

import org.apache.commons.lang3.function.FailableBiConsumer;

/** commons-lang3 FailableBiConsumer's default andThen as the static helper the code calls. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FailableBiConsumers {
    private FailableBiConsumers() {
    }

    public static FailableBiConsumer andThen(FailableBiConsumer consumer, FailableBiConsumer after) {
        return (t, u) -> {
            consumer.accept(t, u);
            after.accept(t, u);
        };
    }
}
