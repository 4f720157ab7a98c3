package sharing;

import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;

import app.listeners2.BackgroundTask;
import app.listeners2.ShareHandler;
import brinoria.telugu.calendar.activity.Webview_Activity;

/**
 * The share button of the puja items page (Webview_Activity): downloads the page's PDF
 * (BackgroundTask kind 3, named after the page title) and offers it to share (ShareHandler mode 1).
 */
public final class ShareClickListener implements View.OnClickListener {
    public final Webview_Activity activity;
    public final int kind;

    public ShareClickListener(Webview_Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ProgressDialog progress = ProgressDialog.show(activity, "", "Loading...");
        String[] paths = {""};
        new BackgroundTask(activity, activity, paths, activity.url,
                new ShareHandler(activity, Looper.getMainLooper(), paths, activity, progress, 1)).start();
    }
}
