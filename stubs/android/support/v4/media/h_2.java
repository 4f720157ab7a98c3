// Stand-in for MediaBrowserCompat's internal browser interface (androidx.media internal, renamed in the code).
package android.support.v4.media;

public interface h_2 {
}
