// Stand-in for Play Core's AppUpdateManagerFactory (renamed appupdate.UpdateManagerFactory in the code):
// hands out the stand-in update manager.
package appupdate;

import android.content.Context;

public final class UpdateManagerFactory {

    private UpdateManagerFactory() {
    }

    public static UpdateManager create(Context context) {
        return new UpdateManager();
    }
}
