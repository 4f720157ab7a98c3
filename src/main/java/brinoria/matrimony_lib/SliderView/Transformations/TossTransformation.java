/*
 * Tosses each slider page as it leaves center by shrinking, lifting and spinning it about its
 * horizontal axis. Only pages strictly within half a page of center are visible. Pages from -1 to
 * 1 are opaque and transformed by their distance from center, and pages beyond are transparent
 * with their other properties left as they were.
 */
package brinoria.matrimony_lib.SliderView.Transformations;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.delegate.Util;

import brinoria.matrimony_lib.SliderView.SliderPager;

public final class TossTransformation implements SliderPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        Intrinsics.checkNotNullParameter(page, "page");
        Util.translateX(-position, page.getWidth(), page, 20000.0f);
        if (((double) position) < 0.5d && ((double) position) > -0.5d) {
            page.setVisibility(View.VISIBLE);
        } else {
            page.setVisibility(View.INVISIBLE);
        }
        if (position < (float) -1) {
            page.setAlpha((float) 0);
        } else if (position <= 0.0f) {
            page.setAlpha((float) 1);
            // Scale is 1 minus the distance with a floor of 0.4, so position 0.3 gives 0.7 and
            // position 0.8 gives 0.4.
            page.setScaleX(Math.max(0.4f, ((float) 1) - Math.abs(position)));
            page.setScaleY(Math.max(0.4f, ((float) 1) - Math.abs(position)));
            // The X rotation is 1080 times (2 minus the distance), so it is 2160 degrees at
            // center. The page then rises 1000 units per unit of distance, so position -0.3 gives
            // translationY -300.
            page.setRotationX((float) (((float) 1080) * ((((float) 1) - Math.abs(position)) + ((float) 1))));
            page.setTranslationY((float) (Math.abs(position) * ((float) -1000)));
        } else if (position <= 1.0f) {
            page.setAlpha((float) 1);
            page.setScaleX(Math.max(0.4f, ((float) 1) - Math.abs(position)));
            page.setScaleY(Math.max(0.4f, ((float) 1) - Math.abs(position)));
            page.setRotationX((float) (((float) -1080) * ((((float) 1) - Math.abs(position)) + ((float) 1))));
            page.setTranslationY((float) (Math.abs(position) * ((float) -1000)));
        } else {
            page.setAlpha((float) 0);
        }
    }
}
