// Stand-in for AndroidX's ActivityResult under its renamed name in the code (c: the result code, m: the
// data intent); b_2 makes one from each ActivityResult the framework delivers.
package androidx.activity.result;

import android.content.Intent;

public final class a_2 {
    public final int c;
    public final Intent m;

    public a_2(int c, Intent m) {
        this.c = c;
        this.m = m;
    }
}
