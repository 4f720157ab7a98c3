/*
 * Wraps one callback as a LiveData Observer: each change is passed straight to it, and two
 * wrappers are equal exactly when their callbacks are equal, with hashCode taken from the same
 * callback.
 */
package app.babyname.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer {
    public final mg.l_2 function;

    public FunctionObserver(androidx.fragment.app.MergedValueCallback unaryFunction) {
        this.function = unaryFunction;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // The Observer test is already implied by the FunctionObserver test; equality rests only
        // on the wrapped callbacks, which keeps it consistent with hashCode below.
        return (obj instanceof Observer) && (obj instanceof FunctionObserver) && Intrinsics.areEqual(this.function, ((FunctionObserver) obj).function);
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

}
