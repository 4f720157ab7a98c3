/*
 * Flips each slider page about its horizontal axis. Only pages strictly within half a page of
 * center are visible. Pages from -1 to 1 are opaque and rotated on X by 180 times (2 minus their
 * distance), and pages beyond are transparent.
 */
package brinoria.matrimony_lib.SliderView.Transformations;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.delegate.Util;

import brinoria.matrimony_lib.SliderView.SliderPager;

public final class VerticalShutTransformation implements SliderPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        Intrinsics.checkNotNullParameter(page, "page");
        Util.translateX(-position, page.getWidth(), page, 1.0E9f);
        if (((double) position) < 0.5d && ((double) position) > -0.5d) {
            page.setVisibility(View.VISIBLE);
        } else {
            page.setVisibility(View.INVISIBLE);
        }
        if (position < (float) -1) {
            page.setAlpha((float) 0);
        } else if (position <= 0.0f) {
            page.setAlpha((float) 1);
            // Position 0 gives 360 degrees, -0.5 gives 270 and -1 gives 180; positions above 0
            // mirror this with negative angles.
            page.setRotationX((float) (((float) 180) * ((((float) 1) - Math.abs(position)) + ((float) 1))));
        } else if (position <= 1.0f) {
            page.setAlpha((float) 1);
            page.setRotationX((float) (((float) -180) * ((((float) 1) - Math.abs(position)) + ((float) 1))));
        } else {
            page.setAlpha((float) 0);
        }
    }
}
