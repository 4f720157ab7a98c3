// Stand-in for Play app-update's update flow starter (renamed w9.d_2 in the code): sends the update
// intent from the activity.
package w9;

import android.app.Activity;
import android.content.IntentSender;

public final class d_2 {
    private d_2() {
    }

    public static void b(a_2 info, Activity activity) throws IntentSender.SendIntentException {
        activity.startIntentSenderForResult(info.a(j_2.a()).getIntentSender(), 200, null, 0, 0, 0, null);
    }
}
