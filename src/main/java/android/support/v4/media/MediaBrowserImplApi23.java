/*
 * Media browser for API 23, built on MediaBrowserImplApi21 and taking all of its state and
 * construction unchanged.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;

import androidx.appcompat.widget.MergedPartsHolder;

public class MediaBrowserImplApi23 extends MediaBrowserImplApi21 {
    /**
     * Adds nothing; builds exactly as MediaBrowserImplApi21 does.
     */
    public MediaBrowserImplApi23(Context context, ComponentName serviceComponentName, MergedPartsHolder callback) {
        super(context, serviceComponentName, callback);
    }
}
