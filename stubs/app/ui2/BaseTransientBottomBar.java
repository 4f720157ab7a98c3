// Stand-in for a Material Components internal (com.google.android.material.snackbar, renamed app.ui2.BaseTransientBottomBar in the code): the part the app's Snackbar copy uses.
package app.ui2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.ContentViewCallback;

/**
 * A bar at the bottom of its parent holding one content view. SnackbarManager decides when it shows
 * and when its time is up; the view is added to the parent on show and removed on dismiss, and then
 * the next queued bar shows.
 */
public abstract class BaseTransientBottomBar {
    public final ViewGroup parent;
    public final FrameLayout view;
    public int duration;
    public final Callback2 managerCallback = new Callback2(this);

    protected BaseTransientBottomBar(Context context, ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
        this.parent = parent;
        this.view = new FrameLayout(context);
        view.addView(content);
        // As the Material bar, inflated into its parent: it has its layout params before it shows, for callers to adjust.
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void dispatchDismiss(int event) {
        SnackbarManager manager = SnackbarManager.getInstance();
        synchronized (manager.lock) {
            if (manager.isCurrent(managerCallback)) {
                manager.dispatchDismiss(manager.currentRecord, event);
            } else if (manager.queuedRecord != null && manager.queuedRecord.callbackRef.get() == managerCallback) {
                manager.queuedRecord = null;
            }
        }
    }

    final void showView() {
        if (view.getParent() == null) {
            parent.addView(view);
        }
        SnackbarManager manager = SnackbarManager.getInstance();
        synchronized (manager.lock) {
            if (manager.isCurrent(managerCallback)) manager.scheduleTimeout(manager.currentRecord);
        }
    }

    final void hideView() {
        parent.removeView(view);
        SnackbarManager manager = SnackbarManager.getInstance();
        synchronized (manager.lock) {
            if (manager.isCurrent(managerCallback)) {
                manager.currentRecord = null;
                manager.showNext();
            }
        }
    }
}
