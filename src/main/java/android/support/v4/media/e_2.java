package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;

import androidx.appcompat.widget.MergedPartsHolder;

public final class e_2 extends d_2 {
    /**
     * Adds nothing; builds exactly as d_2 and c_2 do.
     */
    public e_2(Context context, ComponentName serviceComponentName, MergedPartsHolder callback) {
        super(context, serviceComponentName, callback);
    }
}
