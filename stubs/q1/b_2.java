// Stand-in for AndroidX LocalBroadcastManager as the SDK's process-transaction answer names it (renamed q1.b_2 in the code):
// hands on to broadcast.LocalBroadcaster.
package q1;

import android.content.Context;
import android.content.Intent;

import broadcast.LocalBroadcaster;

public final class b_2 {
    private final LocalBroadcaster broadcaster;

    private b_2(Context context) {
        broadcaster = LocalBroadcaster.getInstance(context);
    }

    /** getInstance(context). */
    public static b_2 a(Context context) {
        return new b_2(context);
    }

    /** sendBroadcast(intent). */
    public boolean c(Intent intent) {
        broadcaster.sendBroadcast(intent);
        return true;
    }
}
