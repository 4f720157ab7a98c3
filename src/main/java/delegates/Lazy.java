package delegates;

import app.functions.Supplier2;

/**
 * A value computed once, on first read, from its supplier.
 */
public final class Lazy {
    private final kotlin.Lazy lazy;

    public Lazy(Supplier2 initializer) {
        this.lazy = kotlin.LazyKt.lazy(initializer::invoke);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
