// Stand-in for an SDK internal (renamed in the code) that app.network.NetworkHelper, an R8-merged class, implements or calls: Okio's resource file system root.
package dm;

import cm.Buffer;
import cm.Path;

public final class b_2 {
    public static final b_2 b = new b_2();

    /** The root joined with the relative path. */
    public Path c(String relative) {
        return k_2.d(new Buffer().writeUtf8("/" + relative), false);
    }
}
