// Stand-in for an SDK internal (renamed in the code) that app.network.NetworkHelper, an R8-merged class, implements or calls: Glide's stream DataRewinder/FileOpener.
package o;

import java.io.File;
import java.io.IOException;

public interface a_2 {
    Class<?> a();

    void b(Object stream) throws IOException;

    Object k(File file) throws IOException;
}
