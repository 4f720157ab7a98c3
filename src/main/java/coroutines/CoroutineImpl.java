package coroutines;

import kotlin.coroutines.Continuation;

/** Kotlin's suspend-lambda base, as jvm.CoroutineImpl, under the name this package's callers import. */
public abstract class CoroutineImpl extends jvm.CoroutineImpl {

    public CoroutineImpl(Continuation<Object> completion) {
        super(completion);
    }
}
