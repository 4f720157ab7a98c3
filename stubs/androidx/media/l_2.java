// Stand-in for MediaBrowserServiceCompat's disconnect/unregister-callbacks task (androidx.media internal,
// renamed in the code).
package androidx.media;

public final class l_2 implements Runnable {
    public l_2(Object serviceBinder, Object callbacks, int kind) {
    }

    @Override
    public void run() {
    }
}
