// Stand-in for AndroidX LocalBroadcastManager's receiver record (renamed in the code).
package broadcast;

import android.content.BroadcastReceiver;

public final class ReceiverEntry {
    public final BroadcastReceiver receiver;
    public boolean disabled;

    public ReceiverEntry(BroadcastReceiver receiver) {
        this.receiver = receiver;
    }
}
