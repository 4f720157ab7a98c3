// Stand-in for an SDK internal (renamed in the code) that app/support/AppEventHandler.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package ioutil;

public class StreamUtils {

    public static byte[] toByteArray(java.io.InputStream a0) throws java.io.IOException {
        return a0.readAllBytes();
    }
}
