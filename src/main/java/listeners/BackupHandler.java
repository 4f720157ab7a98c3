package listeners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

/**
 * Main-thread answer of the home's background uploads (kind 1: the device details sent on start,
 * NetworkTaskThread task 5): the upload reports only that it ended, which is logged.
 */
public final class BackupHandler extends Handler {
    public final Activity activity;
    public final int kind;

    public BackupHandler(Activity activity, Looper looper, int kind) {
        super(looper);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message message) {
        Log.d("Main_open_new", "background task " + kind + " done for " + activity.getLocalClassName());
    }
}
