/*
 * Single observer whose kind picks one of three behaviours. Kind 0 stores the upstream Disposable
 * in the target AtomicReference and forwards results unchanged. Kind 1 forwards subscription and
 * success, but first passes any error to the Consumer held in the target SwitchSingle's arg. Any
 * other kind passes a success value to that Consumer before forwarding it.
 */
package observers;

import com.google.android.gms.internal.ads.TaskAndMaterialHelpers;

import disposables.Disposable;

import exceptions.CompositeException;

import functional.Consumer;

import helpers.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import reactive.SingleObserver;

import app.rx.SwitchSingle;

public final class CallbackObserver implements SingleObserver {
    public final int kind;
    public final Object target;
    public final SingleObserver downstream;

    public CallbackObserver(Object target, SingleObserver downstream, int kind) {
        this.kind = kind;
        this.target = target;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        switch (kind) {
            case 0:
                // Kind 0 never calls downstream.onSubscribe, and the target must be an
                // AtomicReference or the cast throws.
                DisposableHelper.replace((AtomicReference) target, d);
                break;
            default:
                downstream.onSubscribe(d);
                break;
        }
    }

    @Override
    public void onSuccess(Object value) {
        switch (kind) {
            case 0:
            case 1:
                downstream.onSuccess(value);
                break;
            default:
                // If the consumer throws, throwIfFatal rethrows fatal errors, and any other error
                // replaces the success, so downstream gets exactly one of onError or onSuccess.
                try {
                    ((Consumer) ((SwitchSingle) target).arg).accept(value);
                } catch (Throwable e) {
                    TaskAndMaterialHelpers.throwIfFatal(e);
                    downstream.onError(e);
                    break;
                }
                downstream.onSuccess(value);
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        switch (kind) {
            case 0:
                downstream.onError(e);
                break;
            case 1:
                try {
                    ((Consumer) ((SwitchSingle) target).arg).accept(e);
                } catch (Throwable fatal) {
                    TaskAndMaterialHelpers.throwIfFatal(fatal);
                    // A failure in the consumer is reported together with the original error in a
                    // CompositeException.
                    downstream.onError(new CompositeException(e, fatal));
                    break;
                }
                downstream.onError(e);
                break;
            default:
                downstream.onError(e);
                break;
        }
    }
}
