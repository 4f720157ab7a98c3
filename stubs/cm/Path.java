// Stand-in for an SDK internal (renamed in the code) that app.network.NetworkHelper, an R8-merged class, implements or calls: Okio's Path: its bytes (c) and root (f).
package cm;

import java.io.File;

public class Path {
    public static final String DIRECTORY_SEPARATOR = File.separator;
    public final ByteString c;

    public Path(ByteString c) {
        this.c = c;
    }

    /** The root of an absolute path ("/"), or null. */
    public Path f() {
        return c.utf8().startsWith("/") ? new Path(new ByteString(new byte[] {'/'})) : null;
    }
}
