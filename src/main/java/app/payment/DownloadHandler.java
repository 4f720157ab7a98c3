/*
 * Builds a PostExecuteRunnable from values captured at construction and runs it whenever a message
 * arrives; the message contents are never read. The first constructor sets kind 0, which posts the
 * runnable to the activity's UI thread with a PrefsHelper and a Dialog. The second sets kind 1,
 * which runs the runnable directly on this handler's looper thread with a ProgressDialog. The
 * fields are typed Object and cast back in handleMessage, so each kind depends on its constructor
 * having stored the matching types.
 */
package app.payment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import brinoria.telugu.calendar.modules.online_horoscope.activity.DownloadViewActivity;

import app.prefs.PrefsHelper;
import com.brinoria.homam_services.activity.PostExecuteRunnable;

public final class DownloadHandler extends Handler {

    // Selects the action run for incoming messages.
    public final int kind;
    public final String[] strings;
    /**
     * Holds a PrefsHelper for kind 0 and a ProgressDialog for kind 1.
     */
    public final Object payload;
    public final Context context;
    /**
     * Holds a Dialog for kind 0. For kind 1 it holds the first DownloadViewActivity argument,
     * which handleMessage does not read.
     */
    public final Object dialog;
    public final String text;

    @Override
    public final void handleMessage(Message message) {
        String[] strings;
        Object payload;
        Object context;
        String text;
        Object dialog;
        switch (this.kind) {
            case 0:
                strings = this.strings;
                payload = this.payload;
                context = this.context;
                dialog = this.dialog;
                text = this.text;
                Activity activity = (Activity) context;
                // runOnUiThread moves the work to the main thread, so the looper given to the
                // constructor can belong to a background thread.
                activity.runOnUiThread(new PostExecuteRunnable(strings, (PrefsHelper) payload, activity, (Dialog) dialog, text));
                return;
            default:
                strings = this.strings;
                context = this.context;
                text = this.text;
                payload = this.payload;
                // This handler itself is passed as the first argument, in place of the prefs
                // helper and dialog used by kind 0.
                PostExecuteRunnable runnable = new PostExecuteRunnable(this, strings, (Context) context, text, (ProgressDialog) payload);
                // Runs synchronously on whichever thread owns this handler's looper, not on the
                // activity's UI thread.
                runnable.run();
                return;
        }
    }

    public DownloadHandler(Looper looper, String[] strings, PrefsHelper prefsHelper, Activity activity, Dialog dialog, String text) {
        super(looper);
        this.kind = 0;
        this.strings = strings;
        this.payload = prefsHelper;
        this.context = activity;
        this.dialog = dialog;
        this.text = text;
    }

    public DownloadHandler(DownloadViewActivity downloadViewActivity, Looper looper, String[] strings, DownloadViewActivity downloadViewActivity2, String text, ProgressDialog progressDialog) {
        super(looper);
        this.kind = 1;
        this.dialog = downloadViewActivity;
        this.strings = strings;
        this.context = downloadViewActivity2;
        this.text = text;
        this.payload = progressDialog;
    }


}
