/*
 * Checked exception built from a message only; its overrides return what Exception already
 * returns.
 */
package lannoza;

public final class EncryptionException extends Exception {

    public EncryptionException(String message) {
        super(message);
    }

    @Override
    public synchronized Throwable getCause() {
        return super.getCause();
    }

    @Override
    public String getMessage() {
        return super.getMessage();
    }

}
