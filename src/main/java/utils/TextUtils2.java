package utils;

/** The same helpers as text.TextUtils2, under the name this package's callers import. */
public class TextUtils2 extends text.TextUtils2 {

    /** Stops a handler that got a message it has no branch for. */
    public static void fail(Object target) {
        throw new IllegalStateException("Unexpected message for " + target);
    }
}
