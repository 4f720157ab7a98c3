// Stand-in for Play app-update's AppUpdateInfo (renamed w9.a_2 in the code; Play Store services are not
// rebuilt): a is the update availability (1 no update, 2 available).
package w9;

import android.app.PendingIntent;

public final class a_2 {
    public final int a;
    public final PendingIntent immediateIntent;

    public a_2(int availability, PendingIntent immediateIntent) {
        this.a = availability;
        this.immediateIntent = immediateIntent;
    }

    /** The intent that starts the update for these options, or null. */
    public PendingIntent a(j_2 options) {
        return options.appUpdateType == 1 ? immediateIntent : null;
    }
}
