/*
 * Dispatches messages on the given Looper to one of three fixed reactions chosen by the
 * constructor's mode. The message's what, arg and obj fields are never read, so every message sent
 * to one instance triggers the same reaction.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import brinoria.telugu.calendar.activity.Main_open_new;
import tasks.DelayedRunnable;

public final class BackupHandler extends Handler {
    /**
     * Equals 0, the mode value that selects the toast branch in handleMessage.
     */
    public static final int DEFAULT_MODE = 0;
    public final int mode;
    public final Main_open_new activity;

    /**
     * The looper decides which thread handleMessage runs on, and mode stays fixed for the
     * handler's lifetime.
     */
    public BackupHandler(Main_open_new activity, Looper looper, int mode) {
        super(looper);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (mode) {
            case 0: {
                // Every branch first passes msg to Intrinsics.checkNotNullParameter. Mode 0 shows a short centered toast;
                // mode 1 and any other mode post work to the activity's UI thread.
                Intrinsics.checkNotNullParameter(msg, "msg");
                Toast toast = Toast.makeText(activity, "Backup done successfully!", Toast.LENGTH_SHORT);
                // Gravity.CENTER with zero x and y offsets places the toast in the middle of the
                // screen rather than at its default position.
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(msg, "msg");
                activity.runOnUiThread(new FcmUpdateTask(activity, 0));
                break;
            }
            default: {
                // Any mode other than 0 or 1, for example 2, ends up here.
                Intrinsics.checkNotNullParameter(msg, "msg");
                activity.runOnUiThread(new DelayedRunnable(17));
                break;
            }
        }
    }
}
