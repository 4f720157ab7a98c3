package broadcast;

import android.content.Context;
import android.content.Intent;

/** LocalBroadcastManager under the name its caller uses: broadcasts stay inside this app's package. */
public final class LocalBroadcaster {
    private final Context context;

    private LocalBroadcaster(Context context) {
        this.context = context.getApplicationContext();
    }

    public static LocalBroadcaster getInstance(Context context) {
        return new LocalBroadcaster(context);
    }

    public void sendBroadcast(Intent intent) {
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
    }
}
