/*
 * Resets the old-posts screen on pull-to-refresh and starts loading page 0 again on a background
 * thread.
 */
package refresh;

import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.NotiUpdateThread;
import app.listeners.OldNotiHandler;
import brinoria.telugu.calendar.activity.old_noti;

/** Pull-to-refresh of the old posts: the list starts again from the newest post. */
public final class OtpHost implements SwipeRefreshLayout.OnRefreshListener {
    public final old_noti activity;

    public OtpHost(old_noti activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // The adapter is told after the clear so it stops showing rows the list no longer holds
        // before the new page arrives.
        activity.items.clear();
        activity.currentPage = 0;
        activity.pageSize = 0;
        activity.adapter.notifyDataSetChanged();
        new NotiUpdateThread(activity, new OldNotiHandler(activity, Looper.getMainLooper(), 0), 0).start();
    }
}
