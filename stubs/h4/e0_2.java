// Stand-in for an SDK internal (renamed in the code) that app.network.NetworkHelper, an R8-merged class, implements or calls: Glide's UriLoader.
package h4;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

public final class e0_2 implements y_2<Uri, ParcelFileDescriptor> {
    public final Object delegate;

    public e0_2(Object delegate, int kind) {
        this.delegate = delegate;
    }
}
