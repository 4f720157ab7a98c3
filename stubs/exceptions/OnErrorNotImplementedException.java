// Stand-in for RxJava's OnErrorNotImplementedException (renamed in the code; an SDK internal).
package exceptions;

public final class OnErrorNotImplementedException extends RuntimeException {
    public OnErrorNotImplementedException(Throwable cause) {
        super(cause);
    }
}
