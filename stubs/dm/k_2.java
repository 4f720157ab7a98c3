// Stand-in for an SDK internal (renamed in the code) that app.network.NetworkHelper, an R8-merged class, implements or calls: Okio's path helpers: the slash (a) and backslash (b) separators, and a path from text.
package dm;

import cm.Buffer;
import cm.ByteString;
import cm.Path;

public final class k_2 {
    public static final ByteString a = new ByteString(new byte[] {'/'});
    public static final ByteString b = new ByteString(new byte[] {'\\'});

    private k_2() {
    }

    /** toPath: the buffer's text as a path, with backslashes made slashes when normalize is set. */
    public static Path d(Buffer buffer, boolean normalize) {
        String text = buffer.readByteString().utf8();
        return new Path(new ByteString((normalize ? text.replace('\\', '/') : text).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
    }
}
