// Stand-in for RxJava's DisposableHelper (renamed in the code; an SDK internal).
package helpers;

import disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A null next throws here from validate; RxJava reports it to RxJavaPlugins.onError and returns
 * false.
 */
public final class DisposableHelper {
    public static final Disposable DISPOSED = () -> {
    };

    private DisposableHelper() {
    }

    /** True when next may become the upstream: there is none yet. */
    public static boolean validate(Disposable current, Disposable next) {
        if (next == null) {
            throw new NullPointerException("next is null");
        }
        if (current != null) {
            next.dispose();
            return false;
        }
        return true;
    }

    public static boolean replace(Disposable current, Disposable next) {
        return validate(current, next);
    }

    @SuppressWarnings("unchecked")
    public static boolean replace(AtomicReference field, Disposable next) {
        while (true) {
            Object current = field.get();
            if (current == DISPOSED) {
                if (next != null) {
                    next.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, next)) {
                return true;
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static boolean setOnce(AtomicReference field, Disposable next) {
        if (!field.compareAndSet(null, next)) {
            next.dispose();
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    public static boolean dispose(AtomicReference field) {
        Object current = field.getAndSet(DISPOSED);
        // A field that holds null gives false here; RxJava gives true once it sets DISPOSED.
        if (current != DISPOSED && current != null) {
            ((Disposable) current).dispose();
            return true;
        }
        return false;
    }
}
