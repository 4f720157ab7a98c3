package androidx.appcompat.widget;

import android.os.Looper;
import android.widget.AbsListView;

import app.listeners.NotiUpdateThread;
import app.listeners.OldNotiHandler;
import brinoria.telugu.calendar.activity.old_noti;

/** List scroll handlers, told apart by kind: 3 loads the next page of old posts at the list's end. */
public final class MergedScrollListener implements AbsListView.OnScrollListener {
    public final Object a;
    public final int kind;
    private boolean loading;

    public MergedScrollListener(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        old_noti activity = (old_noti) a;
        // A page is asked for once the last row shows, and only when the previous page brought rows.
        boolean atEnd = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
        if (atEnd && !loading && activity.pageSize > activity.totalPages) {
            loading = true;
            activity.totalPages = activity.pageSize;
            activity.listView.addFooterView(activity.progressBar);
            new NotiUpdateThread(activity, new OldNotiHandler(activity, Looper.getMainLooper(), 1), 1).start();
        } else if (!atEnd) {
            loading = false;
        }
    }
}
