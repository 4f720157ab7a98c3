// Stand-in for an SDK internal (renamed in the code) that app.network.NetworkHelper, an R8-merged class, implements or calls: Glide's Encoder.
package b4;

import java.io.File;

public interface c_2 {
    boolean f(Object data, File file, m_2 options);
}
