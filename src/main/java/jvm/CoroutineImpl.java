package jvm;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Kotlin's suspend-lambda base (two arguments: scope and continuation), as the code extends it. */
public abstract class CoroutineImpl extends SuspendLambda {

    public CoroutineImpl(Continuation<Object> completion) {
        super(2, completion);
    }
}
