/*
 * Sets the item view's active flag to true as soon as an animation starts, whatever the mode.
 */
package navigation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import brinoria.telugu.calendar.custom_views.curved_bottom_nav.BottomNavItemView;

public final class NavItemAnimationListener extends AnimatorListenerAdapter {
    public final BottomNavItemView navItemView;

    public NavItemAnimationListener(BottomNavItemView navItemView, int mode) {
        this.mode = mode;
        this.navItemView = navItemView;
    }

    public final int mode;

    @Override
    public final void onAnimationStart(Animator animation) {
        // Both branches do the same, so mode has no effect on the result.
        switch (this.mode) {
            case 0:
                navItemView.active = true;
                break;
            default:
                navItemView.active = true;
                break;
        }
    }
}
