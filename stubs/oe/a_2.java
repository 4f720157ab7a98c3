// Stand-in for sliding-root-nav's DrawerListenerAdapter (not served): hands the menu's opening and closing
// on to the toolbar's drawer toggle.
package oe;

import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;

public final class a_2 implements me.a_2 {
    public ActionBarDrawerToggle a;
    public View b;

    @Override
    public void onDragStart() {
    }

    @Override
    public void onDragEnd(boolean isMenuOpened) {
    }

    public void onDrag(float progress) {
        a.onDrawerSlide(b, progress);
    }

    public void onMenuOpened() {
        a.onDrawerOpened(b);
    }

    public void onMenuClosed() {
        a.onDrawerClosed(b);
    }
}
