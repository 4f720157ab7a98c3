// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: Glide's AssetUriLoader.
package h4;

import android.content.res.AssetManager;
import android.net.Uri;

public final class b_2 implements y_2<Uri, Object> {
    public final AssetManager assets;
    public final a_2<?> factory;

    public b_2(AssetManager assets, a_2<?> factory) {
        this.assets = assets;
        this.factory = factory;
    }
}
