/*
 * Wraps one Homam_SliderPager that fills the frame and is built in code rather than inflated.
 * Auto-cycling is a self-reposting Runnable on a main-thread Handler: startAutoCycle posts it,
 * each run advances a page and reposts while autoCycle is true, and detaching removes it. Setting
 * autoCycle alone starts nothing; startAutoCycle has to be called as well. The indicator colours
 * are only stored and returned here.
 */
package com.brinoria.homam_services.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.brinoria.homam_services.autoimageslider.Transformations.Homam_SimpleTransformation;

/**
 * Image slider of the homam home screen: a pager of slides that, with auto-cycle on, moves to the
 * next slide every scrollTimeInSec seconds (backward when autoCycleDirection is RTL) and wraps
 * round at the ends.
 */
public class Homam_SliderView extends FrameLayout {
    private final Homam_SliderPager sliderPager;
    private boolean autoCycle;
    /**
     * The delay between steps in seconds; it is read at each repost, so a change applies from the
     * next step.
     */
    private int scrollTimeInSec = 2;
    /**
     * Only LAYOUT_DIRECTION_RTL reverses the order; any other value steps forward.
     */
    private int autoCycleDirection = LAYOUT_DIRECTION_LTR;
    private int indicatorSelectedColor;
    private int indicatorUnselectedColor;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * autoCycle is checked after each step, so setAutoCycle(false) ends the loop at the next run
     * without removing the callback.
     */
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            advanceSlide();
            if (autoCycle) {
                handler.postDelayed(this, scrollTimeInSec * 1000L);
            }
        }
    };

    public Homam_SliderView(Context context) {
        this(context, null);
    }

    public Homam_SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sliderPager = new Homam_SliderPager(context);
        addView(sliderPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSliderAdapter(Homam_SliderViewAdapter<?> adapter) {
        sliderPager.setAdapter(adapter);
    }

    public void setSliderTransformAnimation(Homam_SliderAnimations animation) {
        // Installs Homam_SimpleTransformation; passing false keeps the normal page drawing order.
        sliderPager.setPageTransformer(false, new Homam_SimpleTransformation());
    }

    public int getCurrentPagePosition() {
        return sliderPager.getCurrentItem();
    }

    public void setCurrentPagePosition(int position) {
        sliderPager.setCurrentItem(position);
    }

    public int getAutoCycleDirection() {
        return autoCycleDirection;
    }

    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    public int getIndicatorSelectedColor() {
        return indicatorSelectedColor;
    }

    public void setIndicatorSelectedColor(int color) {
        indicatorSelectedColor = color;
    }

    public int getIndicatorUnselectedColor() {
        return indicatorUnselectedColor;
    }

    public void setIndicatorUnselectedColor(int color) {
        indicatorUnselectedColor = color;
    }

    public int getScrollTimeInSec() {
        return scrollTimeInSec;
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public boolean isAutoCycle() {
        return autoCycle;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
    }

    public void startAutoCycle() {
        // Removing first leaves a single pending run, so repeated calls restart the delay instead
        // of stacking extra cycles.
        handler.removeCallbacks(cycle);
        handler.postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    /** One step in the cycle direction, wrapping round at either end. */
    private void advanceSlide() {
        PagerAdapter adapter = sliderPager.getAdapter();
        // With no adapter or fewer than two slides nothing moves, but the cycle still reposts
        // while autoCycle is true.
        if (adapter == null || adapter.getCount() < 2) {
            return;
        }
        int count = adapter.getCount();
        // Stepping by count-1 modulo count moves back one without going negative: with 5 slides at
        // position 0, (0+4)%5 = 4, the last slide.
        int step = autoCycleDirection == LAYOUT_DIRECTION_RTL ? count - 1 : 1;
        int next = (sliderPager.getCurrentItem() + step) % count;
        // A move to position 0 jumps without smooth scrolling and every other move animates.
        // Forward from 4 of 5, (4+1)%5 = 0 jumps; backward from 0 to 4 animates.
        sliderPager.setCurrentItem(next, next != 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the pending run stops paging after the view leaves the window and releases the
        // Runnable's hold on this view.
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }
}
