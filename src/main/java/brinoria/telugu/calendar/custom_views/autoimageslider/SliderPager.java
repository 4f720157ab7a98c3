package brinoria.telugu.calendar.custom_views.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.ViewPager;

/** The page strip inside a SliderView. */
public class SliderPager extends ViewPager {
    public static final Interpolator INTERPOLATOR = new DecelerateInterpolator();

    public SliderPager(Context context) {
        super(context);
    }

    public SliderPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The adapter's items changed: keep the current page in range and lay the pages out again. */
    public void dataSetChanged() {
        if (getAdapter() != null && getCurrentItem() >= getAdapter().getCount()) {
            setCurrentItem(0, false);
        }
        requestLayout();
    }
}
