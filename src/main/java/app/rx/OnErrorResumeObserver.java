/*
 * Observer that, when the source fails, subscribes a fallback source instead. The AtomicReference
 * it extends holds the upstream Disposable: setOnce stores it, and dispose clears it through
 * DisposableHelper. Success values pass straight to the downstream. On error, resumeFunction maps
 * the error to the next SingleSource, and the downstream then receives that source's result.
 */
package app.rx;

import com.google.android.gms.internal.ads.ErrorReporter;

import app.consumers.ObjectHelper;
import disposables.Disposable;
import exceptions.CompositeException;
import functional.Mapper;
import helpers.DisposableHelper;
import observers.CallbackObserver;
import single.SingleObserver;
import single.SingleSource;

import java.util.concurrent.atomic.AtomicReference;

public final class OnErrorResumeObserver extends AtomicReference implements SingleObserver, Disposable {

    private static final long serialVersionUID = -5314538511045349925L;

    public final Mapper resumeFunction;
    public final SingleObserver downstream;

    public OnErrorResumeObserver(SingleObserver actual, Mapper resumeFunction) {
        this.downstream = actual;
        this.resumeFunction = resumeFunction;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Only the first upstream is accepted; the downstream is told of this observer once.
        if (DisposableHelper.setOnce(this, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable e) {
        SingleObserver downstream = this.downstream;
        SingleSource next;

        try {
            Object v = resumeFunction.apply(e);
            // A null fallback source counts as a failure of the resume function.
            ObjectHelper.requireNonNull(v, "The nextFunction returned a null SingleSource.");
            next = (SingleSource)v;
        } catch (Throwable ex) {
            // The exception goes through throwIfFatal before anything is reported. Then the
            // downstream gets both the original error and the resume failure together, and no
            // fallback is subscribed.
            ErrorReporter.throwIfFatal(ex);
            downstream.onError(new CompositeException(e, ex));
            return;
        }

        // The fallback source is given a CallbackObserver built from this observer and the
        // downstream.
        next.subscribe(new CallbackObserver(this, downstream, 0));
    }

    @Override
    public final void onSuccess(Object value) { downstream.onSuccess(value); }

    @Override
    public final void dispose() { DisposableHelper.dispose(this); }

}
