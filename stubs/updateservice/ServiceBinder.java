// Stand-in for Play Core's service connection (an SDK internal, renamed in the code): its handler thread
// runs the requests.
package updateservice;

import android.os.Handler;
import android.os.HandlerThread;

public final class ServiceBinder {
    private Handler handler;

    public synchronized Handler handler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("PlayCore");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
