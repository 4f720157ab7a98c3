/*
 * Wraps a ModeCallback so the action mode lifecycle also updates the hosting PopupDelegate. Create
 * and item clicks pass straight through, and prepare refreshes the host's sub-decor view before
 * delegating. Destroy delegates first, then removes the pending popup runnable, fades out the mode
 * view, notifies the app callback and clears the host's mode state.
 */
package app.adapters;

import android.view.MenuItem;
import android.view.ViewGroup;

import java.util.WeakHashMap;

import actionmode.ActionModeBase;
import actionmode.ModeCallback;
import menus.PanelMenuPresenter;
import views.BackupHandler;
import views.ViewAnimation;
import views.ViewHelper;

public final class ActionModeCallbackWrapper implements ModeCallback {
             public final PopupDelegate host;
                  public final ModeCallback callback;

                     public ActionModeCallbackWrapper(PopupDelegate host, ModeCallback callback) {
            this.host = host;
            this.callback = callback;
        }

    @Override
    public boolean onActionItemClicked(ActionModeBase mode, MenuItem item) {
        return callback.onActionItemClicked(mode, item);
    }

    @Override
    public boolean onPrepareActionMode(ActionModeBase mode, PanelMenuPresenter menu) {
        ViewGroup decorView = host.subDecor;
        WeakHashMap viewMap = BackupHandler.viewMap;
        ViewHelper.refresh(decorView);
        return callback.onPrepareActionMode(mode, menu);
    }

    @Override
    public void onDestroyActionMode(ActionModeBase mode) {
        callback.onDestroyActionMode(mode);
        PopupDelegate host = this.host;
        // Removing the pending show runnable keeps a popup that was scheduled but not yet shown
        // from appearing after the mode ends.
        if (host.actionModePopup != null) {
            host.window.getDecorView().removeCallbacks(host.showActionModePopup);
        }
        if (host.actionModeView != null) {
            ViewAnimation animator = host.fadeAnimation;
            // Any fade still running is cancelled so the new fade-out replaces it.
            if (animator != null) {
                animator.cancel();
            }
            ViewAnimation animation = BackupHandler.animate(host.actionModeView);
            animation.alpha(0.0f);
            host.fadeAnimation = animation;
            animation.setListener(new FilterDoneListener(this, 2));
        }
        PaymentViewHolder2 appCallback = host.appCallback;
        if (appCallback != null) {
            // The app is told before actionMode is cleared; in the other order it would receive
            // null.
            appCallback.onSupportActionModeFinished(host.actionMode);
        }
        host.actionMode = null;
        ViewGroup decorView = host.subDecor;
        WeakHashMap viewMap = BackupHandler.viewMap;
        ViewHelper.refresh(decorView);
        // Runs last, after the mode is null, so the host's state is recomputed without it.
        host.refreshActionModeState();
    }

    @Override
    public boolean onCreateActionMode(ActionModeBase mode, PanelMenuPresenter menu) {
        return callback.onCreateActionMode(mode, menu);
    }
}
