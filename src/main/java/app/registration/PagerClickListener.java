/*
 * Steps a ViewPager back or forward by one page on click, without reference to any activity. Mode
 * 0 moves back and stops at the first page; any other mode moves forward with no check of its own.
 */
package app.registration;

import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class PagerClickListener implements View.OnClickListener {
    public final ViewPager pager;
    public final int mode;

    public PagerClickListener(ViewPager pager, int mode) {
        this.mode = mode;
        this.pager = pager;
    }


    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0 -> {
                if (pager.getCurrentItem() != 0) {
                    Log.i("almighty", "before pager item : " + pager.getCurrentItem());
                    pager.setCurrentItem(pager.getCurrentItem() - 1);
                    Log.i("almighty", "after pager item : " + pager.getCurrentItem());
                }
            }

            // The forward move here is unconditional, unlike in PagerArrowListener, which first
            // compares the index with the sample count.
            default -> {
                Log.i("almighty", "before pager item : " + pager.getCurrentItem());
                pager.setCurrentItem(pager.getCurrentItem() + 1);
                Log.i("almighty", "after pager item : " + pager.getCurrentItem());
            }
        }
    }
}
