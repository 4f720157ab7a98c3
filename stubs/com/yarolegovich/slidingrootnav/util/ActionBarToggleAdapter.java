// Stand-in for com.yarolegovich.slidingrootnav.util.ActionBarToggleAdapter (sliding-root-nav, not served):
// lets the toolbar's drawer toggle open and close the sliding menu.
package com.yarolegovich.slidingrootnav.util;

import android.content.Context;

import androidx.drawerlayout.widget.DrawerLayout;

import com.yarolegovich.slidingrootnav.SlidingRootNavLayout;

/**
 * Forwards a drawer toggle's open, close and visibility calls to the sliding menu; the lock mode
 * is always unlocked.
 */
public final class ActionBarToggleAdapter extends DrawerLayout {
    private SlidingRootNavLayout adaptee;

    public ActionBarToggleAdapter(Context context) {
        super(context);
    }

    public void setAdaptee(SlidingRootNavLayout adaptee) {
        this.adaptee = adaptee;
    }

    @Override
    public void openDrawer(int gravity) {
        adaptee.openMenu();
    }

    @Override
    public void closeDrawer(int gravity) {
        adaptee.b();
    }

    @Override
    public boolean isDrawerVisible(int drawerGravity) {
        return !adaptee.F;
    }

    @Override
    public int getDrawerLockMode(int edgeGravity) {
        return LOCK_MODE_UNLOCKED;
    }
}
