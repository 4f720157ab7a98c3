/*
 * A Runnable that moves a ViewPager2 to the activity's selectedTab. Both types do the same thing.
 */
package app.listeners;

import androidx.viewpager2.widget.ViewPager2;

import brinoria.telugu.calendar.activity.Main_viratha;

public final class ViewPagerPageSetter implements Runnable {
    public final int type;
    public final Main_viratha activity;
    public final ViewPager2 viewPager2;

    public ViewPagerPageSetter(Main_viratha main_viratha, ViewPager2 viewPager2, int i) {
        this.type = i;
        this.activity = main_viratha;
        this.viewPager2 = viewPager2;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // selectedTab is read when run executes, not at construction, so a change made
                // before the runnable runs is picked up.
                this.viewPager2.setCurrentItem(activity.selectedTab);
                return;
            default:
                this.viewPager2.setCurrentItem(activity.selectedTab);
                return;
        }
    }
}
