/*
 * Completable observer that keeps its upstream Disposable in itself as an AtomicReference.
 * onSubscribe sets it once, and completion or error swaps in DISPOSED. Errors have no handler
 * here, so they are wrapped in OnErrorNotImplementedException and sent to
 * TaskAndMaterialHelpers.onError.
 */
package observers;

import com.google.android.gms.internal.ads.TaskAndMaterialHelpers;

import disposables.Disposable;

import exceptions.OnErrorNotImplementedException;

import helpers.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import reactive.CompletableObserver;

public final class AtomicDisposableObserver extends AtomicReference implements CompletableObserver, Disposable {
    private static final long serialVersionUID = -7545121636549663526L;

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onError(Throwable e) {
        // lazySet only replaces the stored reference; it does not call dispose on the upstream.
        lazySet(DisposableHelper.DISPOSED);
        TaskAndMaterialHelpers.onError(new OnErrorNotImplementedException(e));
    }

    @Override
    public void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }
}
