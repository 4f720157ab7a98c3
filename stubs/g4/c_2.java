// Stand-in for an SDK internal (renamed in the code) that app.network.NetworkHelper, an R8-merged class, implements or calls: Glide's DiskCache.
package g4;

import java.io.File;

public interface c_2 {
    void p(b4.j_2 key, d4.k_2 writer);

    File t(b4.j_2 key);

    void s();
}
