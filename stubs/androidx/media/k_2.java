// Stand-in for MediaBrowserServiceCompat's connect/register-callbacks task (androidx.media internal,
// renamed in the code): the service side of media browsing is not used by the app.
package androidx.media;

import android.os.Bundle;

public final class k_2 implements Runnable {
    public k_2(Object serviceBinder, Object callbacks, String packageName, int pid, int uid, Bundle rootHints, int kind) {
    }

    @Override
    public void run() {
    }
}
