package android.support.v4.media;

import androidx.appcompat.widget.v_2;

/**
 * Holds the callback passed to the constructor; the field is final.
 */
public final class b_2 {
    public final v_2 a;

    public b_2(v_2 callback) {
        this.a = callback;
    }
}
