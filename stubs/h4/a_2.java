// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: Glide's AssetUriLoader fetcher factory.
package h4;

import android.content.res.AssetManager;

public interface a_2<D> {
    com.bumptech.glide.load.data.k_2 q(AssetManager manager, String path);
}
