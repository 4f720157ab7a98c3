/*
 * Turns a fixed action code, chosen when the listener is built, into a bottom-navigation item
 * index, so one listener class can serve several buttons that each jump to a different tab of the
 * host's curved bottom bar.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.internal.ads.ActivityMainOpenNewBinding;

import brinoria.telugu.calendar.custom_views.curved_bottom_nav.CurvedBottomNavigationView;

/**
 * Action 0 selects item 3, 1 selects item 0, 2 selects item 1, and anything else selects item 2.
 * host.navView must be a CurvedBottomNavigationView, or the cast fails.
 */
public final class BottomNavClickListener implements View.OnClickListener {
    /**
     * The code is fixed for each instance. Codes above 2, and negative codes, all fall into the
     * default branch.
     */
    public final int action;
    public final ActivityMainOpenNewBinding host;

    public BottomNavClickListener(ActivityMainOpenNewBinding host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // host.navView is read on each click rather than at construction, so the binding must be
        // inflated before the user can tap.
        switch (action) {
            case 0: {
                ((CurvedBottomNavigationView) host.navView).selectItem(3);
                break;
            }
            case 1: {
                ((CurvedBottomNavigationView) host.navView).selectItem(0);
                break;
            }
            case 2: {
                ((CurvedBottomNavigationView) host.navView).selectItem(1);
                break;
            }
            default: {
                ((CurvedBottomNavigationView) host.navView).selectItem(2);
                break;
            }
        }
    }
}
