// Stand-in for an SDK internal (renamed in the code) that app.braridor.DataHelper, an R8-merged class, implements or calls: Glide's UriLoader.LocalUriFetcherFactory.
package loader;

import android.net.Uri;

public interface UriFetcherFactory {
    default com.bumptech.glide.load.data.DataFetcher buildFetcher(Uri uri) {
        return null;
    }
}
