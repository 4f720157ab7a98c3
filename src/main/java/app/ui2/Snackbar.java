/*
 * Builds a snackbar inside the nearest suitable ancestor of a given view, lets a caller attach one
 * action button, and hands the bar to SnackbarManager with a timeout adjusted for accessibility
 * settings. Callers go through make, then optionally action and both, then scheduleDismiss; action
 * must come before scheduleDismiss because hasAction feeds the timeout. Action-button clicks go
 * through ClickHandler code 0, which runs the caller's listener and then dismisses the bar. The
 * one-letter methods at the end forward to these four.
 */
package app.ui2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

import com.google.android.material.R;

public final class Snackbar extends BaseTransientBottomBar {
    /**
     * make reads index 0 as the button style and index 1 as the text style, so the order of this
     * array matters.
     */
    public static final int[] STYLE_ATTRS;
    public final AccessibilityManager accessibilityManager;
    /**
     * Set by action; when true, the recommended timeout includes the controls flag, and on older
     * APIs with touch exploration on it forces a -2 timeout.
     */
    public boolean hasAction;

    static {
        int[] attrs = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
        STYLE_ATTRS = attrs;
    }

    public Snackbar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentViewCallback) {
        super(context, parent, content, contentViewCallback);

        // Taken from the parent's context and read only in scheduleDismiss.
        this.accessibilityManager = (AccessibilityManager) parent.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public static Snackbar make(RelativeLayout r, String str) {
        ViewGroup parent = null;
        View temp = r;
        // Walks up from r: the first CoordinatorLayout wins at once, and a FrameLayout with id
        // android.R.id.content stops the walk. Any other FrameLayout is kept as a fallback, and a
        // higher one replaces a lower one, so the outermost such FrameLayout is used if nothing
        // better turns up.
        do {
            if (temp instanceof CoordinatorLayout) {
                // We've found a CoordinatorLayout, use it
                parent = (ViewGroup) temp;
                break;
            } else if (temp instanceof FrameLayout) {
                if (temp.getId() == android.R.id.content) {
                    // If we've hit the decor content view, then we didn't find a CoL in the
                    // hierarchy, so use it.
                    parent = (ViewGroup) temp;
                    break;
                } else {
                    // It's not the content view but we'll use it as our fallback
                    parent = (ViewGroup) temp;
                }
            }

            if (temp != null) {
                // Else, we will loop and crawl up the view hierarchy and try to find a parent
                ViewParent viewParent = temp.getParent();
                // The walk ends when the parent is not a View, as at the top of a window's
                // hierarchy.
                if (viewParent instanceof View) {
                    temp = (View) viewParent;
                } else {
                    temp = null;
                }
            }
        } while (temp != null);

        // Neither a CoordinatorLayout nor a FrameLayout was found
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray attributes = context.obtainStyledAttributes(STYLE_ATTRS);
        // -1 is the default getResourceId returns when the theme does not define that attribute.
        int buttonStyle = attributes.getResourceId(0, -1);
        int textViewStyle = attributes.getResourceId(1, -1);
        attributes.recycle();

        // The mtrl layout is used only when the theme supplies both styles; if either is missing,
        // the design layout is inflated.
        int layoutId = buttonStyle != -1 && textViewStyle != -1 ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include;
        // Inflated with the parent's layout params but not attached to it.
        View content = inflater.inflate(layoutId, parent, false);

        // The same inflated view serves as both the content and the content-view callback.
        Snackbar snackbar = new Snackbar(context, parent, (SnackbarContentLayout)content, (SnackbarContentLayout)content);

        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText(str);
        // Every bar from make starts with duration 0; scheduleDismiss turns that into the timeout
        // it hands the manager.
        snackbar.duration = 0;
        return snackbar;
    }

    public final void action(String s, View.OnClickListener listener) {
        Button actionView = ((SnackbarContentLayout) this.view.getChildAt(0)).getActionView();
        // isEmpty treats both null and "" as empty; either one hides the button, drops its
        // listener and clears hasAction.
        if (!TextUtils.isEmpty(s)) {
            this.hasAction = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(s);
            actionView.setOnClickListener(new ClickHandler(this, listener, 0));
        } else {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener((View.OnClickListener) null);
            this.hasAction = false;
        }
    }

    public final void both() {
        Button actionView = ((SnackbarContentLayout) this.view.getChildAt(0)).getActionView();
        // Colors the action text red whether or not the button is visible, so it works before or
        // after action.
        actionView.setTextColor(Color.RED);
    }

    // Hands the snackbar to the manager, updating the timeout if it is already current or queued
    public final void scheduleDismiss() {
        SnackbarManager manager = SnackbarManager.getInstance();
        // A duration of -2 keeps timeout at -2. Worked example: duration 0, no action, API 28
        // gives timeout 0; with an action and touch exploration on, the timeout is -2.
        int timeout = -2;
        if (this.duration != -2) {
            if (Build.VERSION.SDK_INT >= 29) {
                // 3 = icons | text, 4 = controls
                timeout = this.accessibilityManager.getRecommendedTimeoutMillis(this.duration, (this.hasAction ? 4 : 0) | 3);
            } else {
                timeout = this.hasAction && this.accessibilityManager.isTouchExplorationEnabled() ? -2 : this.duration;
            }
        }

        Callback2 callback = this.managerCallback;

        // All record changes happen under manager.lock, so the update, queue and show steps cannot
        // interleave with other callers.
        synchronized (manager.lock) {
            if (manager.isCurrent(callback)) {
                SnackbarRecord current = manager.currentRecord;
                current.duration = timeout;
                // If the new recordDuration is different than the current recordDuration we are cancelling the
                // current callback and re-posting with the new duration.
                manager.handler.removeCallbacksAndMessages(current);
                manager.scheduleTimeout(manager.currentRecord);
            } else {
                SnackbarRecord queued = manager.queuedRecord;
                // The manager holds a single queued record: the same callback only gets its
                // duration updated, and a different callback replaces whatever was queued.
                if (queued != null && callback != null && queued.callbackRef.get() == callback) {
                    manager.queuedRecord.duration = timeout;
                } else {
                    manager.queuedRecord = new SnackbarRecord(timeout, callback);
                }

                SnackbarRecord current = manager.currentRecord;
                // Event 4 is sent to the current bar. The queued record is shown at once only when
                // there is no current record or that dispatchDismiss call returns false.
                if (current == null || !manager.dispatchDismiss(current, 4)) {
                    manager.currentRecord = null;
                    manager.showNext();
                }
            }
        }
    }

    /** make, action, both and scheduleDismiss under the names WishlistLikeListener calls (it imports this class as k_2). */
    public static Snackbar f(RelativeLayout r, String str) { return make(r, str); }

    /**
     * Forwards to action with the same text and listener.
     */
    public final void g(String s, View.OnClickListener listener) { action(s, listener); }

    /**
     * Forwards to both.
     */
    public final void h() { both(); }

    /**
     * Forwards to scheduleDismiss.
     */
    public final void i() { scheduleDismiss(); }
}
