// Stand-in for MediaBrowserServiceCompat's search/custom-action/add-subscription task (androidx.media
// internal, renamed in the code).
package androidx.media;

import android.os.Bundle;
import android.os.IBinder;

import receiver.ResultReceiverCompat;

public final class n_2 implements Runnable {
    private final ResultReceiverCompat receiver;

    public n_2(Object serviceBinder, Object callbacks, String query, Bundle extras, ResultReceiverCompat receiver, int kind) {
        this.receiver = receiver;
    }

    public n_2(Object serviceBinder, Object callbacks, String mediaId, IBinder token, Bundle options) {
        this.receiver = null;
    }

    @Override
    public void run() {
        // Sends -1, no data; the library's task queries the service first.
        if (receiver != null) {
            receiver.send(-1, null);
        }
    }
}
