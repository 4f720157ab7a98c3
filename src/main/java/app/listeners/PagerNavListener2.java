/*
 * Drives the pager in Viewpager_Activity_Jalvira: value 0 opens the activity's go-to dialog, value
 * 1 moves one page forward, and any other value moves one page back, both with smooth scrolling.
 */
package app.listeners;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import brinoria.telugu.calendar.activity.Viewpager_Activity_Jalvira;

public final class PagerNavListener2 implements View.OnClickListener {
    public final int switching_field;
    public final Viewpager_Activity_Jalvira INSTANCE;

    public PagerNavListener2(Viewpager_Activity_Jalvira activity, int i) {
        this.switching_field = i;
        this.INSTANCE = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (this.switching_field) {
            case 0:
                this.INSTANCE.showGotoDialog();
                return;
            case 1: {
                // Reads the activity's static viewPager rather than going through INSTANCE, so
                // that field must already be assigned when the click arrives.
                ViewPager2 pager = Viewpager_Activity_Jalvira.viewPager;
                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                return;
            }
            default: {
                ViewPager2 pager = Viewpager_Activity_Jalvira.viewPager;
                pager.setCurrentItem(pager.getCurrentItem() - 1, true);
                return;
            }
        }
    }
}
