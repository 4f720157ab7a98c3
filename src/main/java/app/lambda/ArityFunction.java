package app.lambda;

import kotlin.jvm.internal.Lambda;

/** A Kotlin function object of a given arity (kotlin.jvm.internal.Lambda). */
public abstract class ArityFunction extends Lambda<Object> {
    public ArityFunction(int arity) {
        super(arity);
    }
}
