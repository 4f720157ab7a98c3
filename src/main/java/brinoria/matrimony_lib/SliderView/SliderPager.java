package brinoria.matrimony_lib.SliderView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The matrimony slider's pager; its page transformers (SliderView.Transformations) are ViewPager's
 * (SliderPager.PageTransformer).
 */
public class SliderPager extends ViewPager {

    public SliderPager(Context context) {
        super(context);
    }

    public SliderPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
