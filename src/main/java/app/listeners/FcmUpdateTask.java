/*
 * Runs one of two completion actions chosen by type at construction. Type 0 prints two log lines
 * and saves the app's current version code under the "fcm_update" key in the activity's shared
 * preference store. Any other type shows a centred "Try again..." toast.
 */
package app.listeners;

import android.util.Log;

import app.calendar.util.CalendarUtils;
import brinoria.telugu.calendar.activity.Main_open_new;

public final class FcmUpdateTask implements Runnable {
    public final int type;
    public final Main_open_new activity;

    public FcmUpdateTask(Main_open_new main_open_new, int i) {
        this.type = i;
        this.activity = main_open_new;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                System.out.println((Object) "result---/ onPostExecute");
                Log.d("", "result---/ post execute");
                this.activity.getSharedPreference().putInt(this.activity, "fcm_update", CalendarUtils.getVersionCode(this.activity));
                return;
            default:
                // Showing a toast needs a thread with a Looper, so this branch has to run on the
                // main thread.
                CalendarUtils.showCenteredToast(this.activity, "Try again...");
                return;
        }
    }
}
