// Stand-in for an SDK internal (renamed in the code) that app.network.NetworkHelper, an R8-merged class, implements or calls: Glide's DiskCache.
package g4;

import java.io.File;

public interface c_2 {
    void p(com.bumptech.glide.load.Key key, com.bumptech.glide.load.engine.cache.DiskCache.Writer writer);

    File t(com.bumptech.glide.load.Key key);

    void s();
}
