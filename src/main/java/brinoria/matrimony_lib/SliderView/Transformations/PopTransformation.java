/*
 * Shrinks the slider page as it leaves center and removes it from layout past half a page, with
 * scale 1 minus the distance, so position 0.3 gives 0.7.
 */
package brinoria.matrimony_lib.SliderView.Transformations;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import brinoria.matrimony_lib.SliderView.SliderPager;

public final class PopTransformation implements SliderPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        Intrinsics.checkNotNullParameter(page, "page");
        page.setTranslationX((float) (-position * (float) page.getWidth()));
        if (((double) Math.abs(position)) < 0.5d) {
            page.setVisibility(View.VISIBLE);
            page.setScaleX(((float) 1) - Math.abs(position));
            page.setScaleY(((float) 1) - Math.abs(position));
        } else if (((double) Math.abs(position)) > 0.5d) {
            page.setVisibility(View.GONE);
        }
    }
}
