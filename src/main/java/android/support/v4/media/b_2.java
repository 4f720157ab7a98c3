package android.support.v4.media;

import androidx.appcompat.widget.MergedPartsHolder;

/**
 * Holds the callback passed to the constructor; the field is final.
 */
public final class b_2 {
    public final MergedPartsHolder a;

    public b_2(MergedPartsHolder callback) {
        this.a = callback;
    }
}
