/*
 * Finishes a DefaultActionBar animation, with which choosing the work. Code 0 completes a hide: it
 * resets content and container translation when content animations are on, hides the container,
 * ends its transitioning state and runs any action-mode destroy call left waiting. Any other code
 * only clears the current animation and requests a new layout.
 */
package app.adapters;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.util.WeakHashMap;

import actionmode.ModeCallback;
import animation.AnimationListenerAdapter;
import views.BackupHandler;
import views.ViewHelper;

public final class HideAnimationListener extends AnimationListenerAdapter {
        public final DefaultActionBar host;
           public final int which;



    public HideAnimationListener(DefaultActionBar actionBar, int which) {
        this.which = which;
        this.host = actionBar;
    }

    @Override
    public void onAnimationEnd() {
        switch (which) {
            case 0 -> {
                DefaultActionBar actionBar = host;
                if (actionBar.contentAnimations) {
                    View view = actionBar.contentView;
                    // Both offsets are reset only when a content view exists.
                    if (view != null) {
                        view.setTranslationY(0.0f);
                        host.container.setTranslationY(0.0f);
                    }
                }

                host.container.setVisibility(View.GONE);
                host.container.setTransitioning(false);
                host.currentAnimation = null;
                ModeCallback callback = host.deferredCallback;
                // The deferred destroy runs once, and both fields are cleared so a later hide
                // cannot repeat it.
                if (callback != null) {
                    callback.onDestroyActionMode(host.deferredMode);
                    host.deferredMode = null;
                    host.deferredCallback = null;
                }

                ActionBarOverlayLayout overlayLayout = host.overlayLayout;
                if (overlayLayout != null) {
                    WeakHashMap viewMap = BackupHandler.viewMap;
                    ViewHelper.refresh(overlayLayout);
                }
            }
            default -> {
                host.currentAnimation = null;
                host.container.requestLayout();
            }
        }
    }
}
