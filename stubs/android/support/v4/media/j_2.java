// Stand-in for MediaBrowserCompat's debug switch (androidx.media internal, renamed in the code).
package android.support.v4.media;

public final class j_2 {
    public static final boolean b = false;

    private j_2() {
    }
}
