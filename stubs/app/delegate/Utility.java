// Stand-in for a Facebook SDK internal (renamed in the code) that app/delegate/PendingFile.java calls:
// compile-only, just the member called, with a default value (the Facebook SDK does not run here).
package app.delegate;

public final class Utility {

    public static String toFileName(String a0) {
        return null;
    }
}
