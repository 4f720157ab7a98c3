/*
 * A Scroller whose scrolls always run for the duration passed to its constructor, so a pager using
 * it changes pages at a fixed speed. The two-argument constructor uses SliderPager.INTERPOLATOR;
 * the other takes an interpolator from the caller.
 */
package app.slider;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import brinoria.telugu.calendar.custom_views.autoimageslider.SliderPager;

public final class FixedDurationScroller extends Scroller {

    public final int duration;

    public FixedDurationScroller(Context context, int duration) {
        super(context, SliderPager.INTERPOLATOR);
        this.duration = duration;
    }

    public FixedDurationScroller(Context context, int duration, Interpolator interpolator) {
        super(context, interpolator);
        this.duration = duration;
    }

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Ignore received duration, use fixed one instead
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
