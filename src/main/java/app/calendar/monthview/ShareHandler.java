/*
 * Runs a ShareTask on the thread of the looper it was built with whenever a message arrives. The
 * task uses the paths, context, mode and progress dialog fixed at construction.
 */
package app.calendar.monthview;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

public final class ShareHandler extends Handler {

    public final CalendarFragment fragment;
    public final String[] paths;
    public final Context context;
    public final int mode;
    public final ProgressDialog progress;

    public ShareHandler(CalendarFragment fragment, Looper looper, String[] paths, FragmentActivity context, int mode, ProgressDialog progress) {
        super(looper);
        this.fragment = fragment;
        this.paths = paths;
        this.context = context;
        this.mode = mode;
        this.progress = progress;
    }

    /**
     * The message's contents are ignored, so any message triggers one share run. The task reads
     * the fragment back through this handler.
     */
    @Override
    public void handleMessage(@NonNull Message msg) {
        // executes a runnable in this thread.
        new ShareTask(this, paths, context, mode, progress).run();
    }
}
