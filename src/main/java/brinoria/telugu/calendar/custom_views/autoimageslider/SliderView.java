/*
 * Wraps a SliderPager in a frame and drives timed page changes with a Handler on the main thread.
 * startAutoCycle posts the cycle runnable after scrollTimeInSec seconds. Each run performs the
 * slider action and posts itself again while autoCycle is true; stopAutoCycle, or detaching from
 * the window, removes it. advanceSlide computes the next page from the adapter's count and the
 * cycle direction, and the setters only store values read later.
 */
package brinoria.telugu.calendar.custom_views.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;

import app.slider.SliderAction;
import app.slider.SliderPagerAdapter;
import app.slider.SliderPagerListener;
import app.slider.SliderTransformAnimation;
import indicator.IndicatorAnimationType2;

/**
 * Image slider of the home page and the month view: a pager of slides that, with auto-cycle on,
 * moves to the next slide every scrollTimeInSec seconds, in autoCycleDirection (LTR forward, RTL
 * backward), and wraps round at the ends.
 */
public class SliderView extends FrameLayout implements SliderPagerListener {
    public final SliderPager sliderPager;
    /**
     * Set by setSliderAdapter to the same adapter the pager shows.
     */
    public PagerAdapter wrapperAdapter;
    public boolean wrapperEnabled;
    public boolean autoCycle;
    public int scrollTimeInSec = 2;
    public int autoCycleDirection = LAYOUT_DIRECTION_LTR;
    public IndicatorAnimationType2 indicatorAnimation = IndicatorAnimationType2.NONE;
    public SliderTransformAnimation transformAnimation = SliderTransformAnimation.SIMPLETRANSFORMATION;
    /**
     * Bound to the main looper, so the cycle runs on the UI thread even when it is started from
     * another thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            new SliderAction(SliderView.this, 0).run();
            // Checked after each step, so turning autoCycle off still lets the pending run make
            // one step and then stops the reposting.
            if (autoCycle) {
                // The long multiplier keeps seconds times 1000 in long arithmetic, and a changed
                // scrollTimeInSec applies from the next post.
                handler.postDelayed(this, scrollTimeInSec * 1000L);
            }
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sliderPager = new SliderPager(context);
        addView(sliderPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSliderAdapter(SliderPagerAdapter adapter) {
        // The adapter gets its back-reference to this view before the pager starts using it.
        adapter.slider = this;
        wrapperAdapter = adapter;
        sliderPager.setAdapter(adapter);
    }

    public void setIndicatorAnimation(IndicatorAnimationType2 animation) {
        indicatorAnimation = animation;
    }

    public void setSliderTransformAnimation(SliderTransformAnimation animation) {
        transformAnimation = animation;
    }

    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
    }

    public void startAutoCycle() {
        // Removing the callback first means repeated calls never leave two cycles running.
        handler.removeCallbacks(cycle);
        handler.postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    public void stopAutoCycle() {
        handler.removeCallbacks(cycle);
    }

    /** One step in the cycle direction, wrapping round at either end. */
    public void advanceSlide() {
        PagerAdapter adapter = sliderPager.getAdapter();
        // With no adapter or fewer than two pages there is nothing to move to.
        if (adapter == null || adapter.getCount() < 2) {
            return;
        }
        int count = adapter.getCount();
        // In RTL the step is count-1, which modulo count is one page back. With 4 pages, page 0
        // goes to 3 and page 2 to 1; in LTR page 3 wraps to 0.
        int step = autoCycleDirection == LAYOUT_DIRECTION_RTL ? count - 1 : 1;
        int next = (sliderPager.getCurrentItem() + step) % count;
        // A move to page 0 jumps without smooth scrolling, so the wrap from the last page does not
        // scroll back across every page; all other moves animate.
        sliderPager.setCurrentItem(next, next != 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending runs are dropped so the handler stops stepping a view that has left the window.
        stopAutoCycle();
        super.onDetachedFromWindow();
    }
}
