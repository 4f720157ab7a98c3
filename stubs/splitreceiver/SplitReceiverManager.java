// Stand-in for Play Core's split-install receiver manager (an SDK internal).
package splitreceiver;

import android.content.Context;

import splitloader.BroadcastReceiverTask;

public final class SplitReceiverManager extends BroadcastReceiverTask {
    public static SplitReceiverManager instance;
    public final Context context;

    public SplitReceiverManager(Context context) {
        this.context = context;
    }
}
