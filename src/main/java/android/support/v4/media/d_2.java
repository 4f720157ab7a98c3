package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;

import androidx.appcompat.widget.MergedPartsHolder;

public class d_2 extends c_2 {
    /**
     * Adds nothing; builds exactly as c_2 does.
     */
    public d_2(Context context, ComponentName serviceComponentName, MergedPartsHolder callback) {
        super(context, serviceComponentName, callback);
    }
}
