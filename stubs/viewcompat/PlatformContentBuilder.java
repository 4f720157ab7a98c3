// Stand-in for an SDK internal (renamed in the code) that app.braridor.DataHelper, an R8-merged class, implements or calls: AndroidX core's ContentInfoCompat builder on API 31+.
package viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public class PlatformContentBuilder implements viewsupport.ContentInfoBuilder {
    public final ClipData clip;
    public final int source;
    public Uri linkUri;
    public Bundle extras;

    public PlatformContentBuilder(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    @Override
    public void setLinkUri(Uri uri) {
        linkUri = uri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public Object build() {
        return this;
    }
}
