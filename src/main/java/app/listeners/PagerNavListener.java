/*
 * Routes three buttons of Viewpager_Activity by action code. 0 opens its go-to dialog, 1 moves the
 * pager one page forward, and any other code moves it one page back; both moves scroll smoothly.
 */
package app.listeners;

import android.view.View;

import brinoria.telugu.calendar.activity.Viewpager_Activity;

public final class PagerNavListener implements View.OnClickListener {
    public final int action;
    public final Viewpager_Activity activity;

    public PagerNavListener(Viewpager_Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                activity.showGotoDialog();
                break;
            }
            case 1: {
                // ViewPager clamps the index to its page range, so next on the last page, or
                // previous on the first page, leaves the page unchanged.
                activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() + 1, true);
                break;
            }
            default: {
                activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() - 1, true);
                break;
            }
        }
    }
}
