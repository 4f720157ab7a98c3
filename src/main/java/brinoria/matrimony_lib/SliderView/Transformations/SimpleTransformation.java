package brinoria.matrimony_lib.SliderView.Transformations;

import android.view.View;

import com.google.android.gms.internal.play_billing.x_2;

import brinoria.matrimony_lib.SliderView.SliderPager;

/**
 * Sets no view properties, so pages get no added effect.
 */
public final class SimpleTransformation implements SliderPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        x_2.m(page, "page");
    }
}
