package brinoria.diya_library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The shop home's page holder (the tabs move it; the home blocks swipes through a touch listener). */
public class DiyaCustomViewPager extends ViewPager {
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    public DiyaCustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
