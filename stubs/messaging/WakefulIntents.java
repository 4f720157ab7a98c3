// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, calls: Firebase Messaging's wakeful intent completion (push messages are not rebuilt).
package messaging;

import android.content.Intent;

public final class WakefulIntents {
    private WakefulIntents() {
    }

    public static void complete(Intent intent) {
    }
}
