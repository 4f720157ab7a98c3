/*
 * Implements an action mode owned by a DefaultActionBar, backed by its own PanelMenuPresenter that
 * reports back through the MenuCallback methods. Title, subtitle, custom view and title-optional
 * settings are forwarded to the owner's context view. invalidate and finish act only while this is
 * the owner's current actionMode. finish runs the destroy callback at once or, while the bar is
 * hidden, leaves it on the owner for the hide animation's end, then nulls callback so later menu
 * events are ignored.
 */
package app.adapters;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

import actionmode.ActionModeBase;
import actionmode.ContextMenuInflater;
import actionmode.ModeCallback;
import menus.MenuCallback;
import menus.PanelMenuPresenter;

public final class ActionModeImpl extends ActionModeBase implements MenuCallback {
                     public final DefaultActionBar owner;
                  public final Context context;
    public final PanelMenuPresenter menu;
    /**
     * Set to null by finish; the menu callbacks check it and do nothing afterwards.
     */
    public ModeCallback callback;
    /**
     * Held weakly, so getCustomView returns null when no view was set or the view has been
     * collected.
     */
    public WeakReference<View> customViewRef;


    public ActionModeImpl(DefaultActionBar actionBar, Context context, ActionModeCallbackWrapper callbackWrapper) {
        this.owner = actionBar;
        this.context = context;
        this.callback = callbackWrapper;
        PanelMenuPresenter panelMenu = new PanelMenuPresenter(context);
        panelMenu.actionFlags = 1;
        this.menu = panelMenu;
        // Registers this mode with the presenter so menu changes and item selections can come back
        // through the MenuCallback methods.
        panelMenu.callback = this;
    }

    @Override
    public MenuInflater getMenuInflater() {
        return new ContextMenuInflater(this.context);
    }

    @Override
    public void finish() {
        DefaultActionBar actionBar = owner;
        // Only the owner's active mode can finish; a second call returns here because actionMode
        // was cleared by the first.
        if (actionBar.actionMode != this) {
            return;
        }
        if (!actionBar.hiddenByApp && !actionBar.hiddenBySystem) {
            // Destroy runs now only when neither the app nor the system has hidden the bar;
            // otherwise HideAnimationListener runs it once the hide ends.
            this.callback.onDestroyActionMode(this);
        } else {
            actionBar.deferredMode = this;
            actionBar.deferredCallback = this.callback;
        }
        this.callback = null;
        owner.animateToMode(false);
        ActionBarContextView contextView = owner.contextView;
        if (contextView.N == null) {
            contextView.e();
        }
        owner.overlayLayout.setHideOnContentScrollEnabled(owner.hideOnContentScroll);
        owner.actionMode = null;
    }

    @Override
    public View getCustomView() {
        WeakReference<View> ref = this.customViewRef;
        return ref != null ? ref.get() : null;
    }

    @Override
    public Menu getMenu() {
        return this.menu;
    }

    @Override
    public CharSequence getSubtitle() {
        return this.owner.contextView.getSubtitle();
    }

    @Override
    public CharSequence getTitle() {
        return this.owner.contextView.getTitle();
    }

    @Override
    public void invalidate() {
        if (owner.actionMode != this) {
            return;
        }
        PanelMenuPresenter menuPresenter = this.menu;
        // Updates are suspended while the callback prepares the menu and resumed in finally, so a
        // throwing callback cannot leave them suspended.
        menuPresenter.suspendUpdates();
        try {
            this.callback.onPrepareActionMode(this, menuPresenter);
        } finally {
            menuPresenter.resumeUpdates();
        }
    }

    @Override
    public boolean isTitleOptional() {
        return owner.contextView.V;
    }

    @Override
    public void setCustomView(View view) {
        owner.contextView.setCustomView(view);
        this.customViewRef = new WeakReference<>(view);
    }

    @Override
    public void setSubtitleResource(int resId) {
        // Resolves the string through the owner's context, not this mode's, and then goes through
        // setSubtitle.
        this.setSubtitle(owner.context.getResources().getString(resId));
    }

    @Override
    public void onMenuChanged(PanelMenuPresenter menuBuilder) {
        if (this.callback == null) {
            return;
        }
        this.invalidate();
        androidx.appcompat.widget.l_2 popupMenu = owner.contextView.G;
        if (popupMenu != null) {
            popupMenu.o();
        }
    }

    @Override
    public boolean onMenuItemSelected(PanelMenuPresenter menuBuilder, MenuItem menuItem) {
        ModeCallback modeCallback = this.callback;
        return modeCallback != null ? modeCallback.onActionItemClicked(this, menuItem) : false;
    }

    @Override
    public void setSubtitle(CharSequence charSequence) {
        owner.contextView.setSubtitle(charSequence);
    }

    @Override
    public void setTitleResource(int resId) {
        this.setTitle(owner.context.getResources().getString(resId));
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        owner.contextView.setTitle(charSequence);
    }

    @Override
    public void setTitleOptionalHint(boolean optional) {
        this.titleOptionalHint = optional;
        owner.contextView.setTitleOptional(optional);
    }
}
