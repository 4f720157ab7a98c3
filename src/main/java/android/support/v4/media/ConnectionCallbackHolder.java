/*
 * Holds one MergedPartsHolder callback in the final field a, set once by the constructor.
 */
package android.support.v4.media;

import androidx.appcompat.widget.MergedPartsHolder;

public final class ConnectionCallbackHolder {
    public final MergedPartsHolder a;

    public ConnectionCallbackHolder(MergedPartsHolder callback) {
        this.a = callback;
    }
}
