// Stand-in for MediaBrowserServiceCompat's get-item/remove-subscription task (androidx.media internal,
// renamed in the code): answers nothing, as the app's service browses no media.
package androidx.media;

public final class m_2 implements Runnable {
    public m_2(Object serviceBinder, Object callbacks, String mediaId, Object receiverOrToken, int kind) {
    }

    @Override
    public void run() {
    }
}
