/*
 * Click listener for the view pager screen. Mode 0 opens the go-to dialog, mode 1 moves one page
 * forward, and any other mode moves one page back, with smooth scrolling in both moves.
 */
package app.listeners;

import android.view.View;

import brinoria.telugu.calendar.activity.Virathalu_View_Activity;

public final class PagerNavClickListener implements View.OnClickListener {

    public final int mode;
    public final Virathalu_View_Activity activity;

    public PagerNavClickListener(Virathalu_View_Activity activity, int mode) {

        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        switch (this.mode) {
            case 0: {
                this.activity.showGotoDialog();
                return;
            }

            case 1: {
                Virathalu_View_Activity activity = this.activity;
                // The target is computed from the current page; for example, page 4 becomes 5 here
                // and 3 in the default branch.
                activity.viewPager.setCurrentItem(this.activity.viewPager.getCurrentItem() + 1, true);
                return;
            }

            default: {
                Virathalu_View_Activity activity1 = this.activity;
                activity1.viewPager.setCurrentItem(this.activity.viewPager.getCurrentItem() - 1, true);
            }
        }

    }
}
