// Stand-in for AndroidX LocalBroadcastManager's internals (renamed in the code): the pending broadcasts,
// their lock and the context receivers get.
package broadcast;

import android.content.Context;

import java.util.ArrayList;

public final class BroadcastDispatcher {
    public final Object lock = new Object();
    public final ArrayList<Object> pending = new ArrayList<>();
    public final Context context;

    public BroadcastDispatcher(Context context) {
        this.context = context;
    }
}
