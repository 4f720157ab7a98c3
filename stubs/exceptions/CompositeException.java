// Stand-in for RxJava's CompositeException (renamed in the code; an SDK internal).
package exceptions;

public final class CompositeException extends RuntimeException {
    public CompositeException(Throwable... errors) {
        super(errors.length > 0 ? errors[0] : null);
        for (int i = 1; i < errors.length; i++) {
            addSuppressed(errors[i]);
        }
    }
}
