package disposal;

/** Disposing helpers for {@link Disposable}s that may not have been set. */
public final class Disposables {

    private Disposables() {
    }

    /** Disposes d unless it is missing or disposed already. */
    public static void dispose(Disposable d) {
        if (d != null && !d.isDisposed()) {
            d.dispose();
        }
    }
}
