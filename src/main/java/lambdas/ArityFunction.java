package lambdas;

import kotlin.jvm.internal.Lambda;

/**
 * A function object that knows how many arguments it takes.
 */
public abstract class ArityFunction extends Lambda {
    public ArityFunction(int arity) {
        super(arity);
    }
}
