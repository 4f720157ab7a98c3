package app.listeners;

import androidx.viewpager2.widget.ViewPager2;

import brinoria.telugu.calendar.activity.Main_viratha1;

/**
 * Moves the pager to the activity's selectedTab. The field is read when run() executes, not when
 * the runnable is built, so a delayed post uses the latest selection.
 */
public final class PagerScrollRunnable implements Runnable {
    // Selects which caller this runnable serves; both move the pager the same way.
    public final int action;
    public final Main_viratha1 activity;
    public final ViewPager2 pager;

    public PagerScrollRunnable(Main_viratha1 activity, ViewPager2 pager, int action) {
        this.action = action;
        this.activity = activity;
        this.pager = pager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        ViewPager2 pager = this.pager;
        Main_viratha1 activity = this.activity;
        switch (action) {
            case 0:
                pager.setCurrentItem(activity.selectedTab);
                return;
            default:
                pager.setCurrentItem(activity.selectedTab);
                return;
        }
    }
}
