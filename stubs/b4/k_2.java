// Stand-in for an SDK internal (renamed in the code) that app.network.NetworkHelper, an R8-merged class, implements or calls: Glide's Option.CacheKeyUpdater.
package b4;

import java.security.MessageDigest;

public interface k_2 {
    void g(byte[] keyBytes, Object value, MessageDigest digest);
}
