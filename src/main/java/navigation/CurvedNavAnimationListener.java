/*
 * Finishes one step of a curved bottom navigation animation, with mode choosing which state on the
 * navigation view it updates. Mode 0 marks every item inactive on end or cancel. Mode 1 copies
 * targetIndex into selectedIndex on end. Other modes clear isAnimating on end.
 */
package navigation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import brinoria.telugu.calendar.custom_views.curved_bottom_nav.BottomNavItemView;
import brinoria.telugu.calendar.custom_views.curved_bottom_nav.CurvedBottomNavigationView;

public final class CurvedNavAnimationListener extends AnimatorListenerAdapter {
    public final CurvedBottomNavigationView navView;

    public CurvedNavAnimationListener(CurvedBottomNavigationView navView, int mode) {
        this.mode = mode;
        this.navView = navView;
    }

    public final int mode;

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.mode) {
            case 0:
                for (BottomNavItemView navItem : navView.bottomNavItemViews) {
                    navItem.active = false;
                }
                break;
            case 1:
                navView.selectedIndex = navView.targetIndex;
                break;
            default:
                navView.isAnimating = false;
                break;
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        switch (this.mode) {
            case 0:
                for (BottomNavItemView navItem : navView.bottomNavItemViews) {
                    navItem.active = false;
                }
                break;
            default:
                // AnimatorListenerAdapter's cancel handler does nothing, so in modes other than 0
                // a cancel changes no navigation state here.
                super.onAnimationCancel(animation);
                break;
        }
    }
}
