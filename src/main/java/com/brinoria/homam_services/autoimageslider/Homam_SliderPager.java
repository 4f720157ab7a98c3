/*
 * A ViewPager with just the two standard constructors, so it can be created in code or inflated
 * from XML; paging and page transformers are ViewPager's own.
 */
package com.brinoria.homam_services.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The slider's pager; its page transformers are ViewPager's (Homam_SliderPager.PageTransformer).
 */
public class Homam_SliderPager extends ViewPager {

    public Homam_SliderPager(Context context) {
        super(context);
    }

    public Homam_SliderPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
