package compat;

import brinoria.telugu.calendar.activity.Temp_month_1;

/** Moves the month pager to the page that was opened, once the pager has laid out. */
public final class DelayedScrollRunnable implements Runnable {
    public final Object owner;
    public final int position;
    public final int kind;

    public DelayedScrollRunnable(Object owner, int position, int kind) {
        this.owner = owner;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The month screen clears its pager when it is destroyed before this runs.
        if (Temp_month_1.viewPager != null) {
            Temp_month_1.viewPager.setCurrentItem(position, false);
        }
    }
}
