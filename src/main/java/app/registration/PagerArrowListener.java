/*
 * Moves a sample image pager one page back or forward when an arrow is clicked, logging the index
 * before and after each move. The mode given at construction picks the direction.
 */
package app.registration;

import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import brinoria.telugu.calendar.modules.online_horoscope.activity.HomepageActivity;

public final class PagerArrowListener implements View.OnClickListener {

    public final ViewPager pager;
    public final HomepageActivity activity;
    public final int mode;

    public PagerArrowListener(HomepageActivity activity, ViewPager pager, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.pager = pager;
    }

    @Override
    public void onClick(View v) {

        switch (mode) {
            case 0 -> {
                // Mode 0 moves back only when the pager is not on the first page, so index 0 stays
                // where it is.
                if (pager.getCurrentItem() != 0) {
                    Log.i("almighty", "before pager item : " + pager.getCurrentItem());
                    pager.setCurrentItem(pager.getCurrentItem() - 1);
                    Log.i("almighty", "after pager item : " + pager.getCurrentItem());
                }
            }

            default -> {
                // Any other mode moves forward, guarded by comparing the current index with the
                // number of sample images the activity holds.
                if (pager.getCurrentItem() != activity.sampleImages.length) {
                    Log.i("almighty", "before pager item : " + pager.getCurrentItem());
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                    Log.i("almighty", "after pager item : " + pager.getCurrentItem());
                }
            }
        }
    }
}
