/*
 * On the first layout change of a view, splits the navigation view's width into equal cells and
 * places the curve at the center of the cell at index.
 */
package navigation;

import android.view.View;

import brinoria.telugu.calendar.custom_views.curved_bottom_nav.CurvedBottomNavigationView;

public final class NavItemLayoutListener implements View.OnLayoutChangeListener {
    public final CurvedBottomNavigationView navView;
    public final int index;

    public NavItemLayoutListener(CurvedBottomNavigationView navView, int index) {
        this.navView = navView;
        this.index = index;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                               int oldTop, int oldRight, int oldBottom) {
        // Removed first so the work runs only once per registration.
        v.removeOnLayoutChangeListener(this);
        // Each menu item gets an equal share of the view's width.
        navView.cellWidth = navView.getWidth() / navView.menuItems.length;
        // Width 1080 and 5 items give cellWidth 216; index 2 gives curve start 432 and center 540.
        // menuItems must not be empty, or the division throws.
        navView.curveCenterX = (float) (index * navView.cellWidth) + (float) navView.cellWidth / 2;
        navView.computeCurve(index* navView.cellWidth, navView.cellWidth);
    }
}
