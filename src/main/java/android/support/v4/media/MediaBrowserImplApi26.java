/*
 * Media browser for API 26 that ends the chain over MediaBrowserImplApi23. The class is final and
 * inherits that chain's state unchanged.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;

import androidx.appcompat.widget.MergedPartsHolder;

public final class MediaBrowserImplApi26 extends MediaBrowserImplApi23 {
    /**
     * Adds nothing; builds exactly as MediaBrowserImplApi23 and MediaBrowserImplApi21 do.
     */
    public MediaBrowserImplApi26(Context context, ComponentName serviceComponentName, MergedPartsHolder callback) {
        super(context, serviceComponentName, callback);
    }
}
