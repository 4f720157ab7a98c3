/*
 * Shrinks and fades slider pages as they move away from center, with floors so that neighbors
 * within one page stay partly visible. Pages beyond one page are made fully transparent, and their
 * scale is left as it was.
 */
package brinoria.matrimony_lib.SliderView.Transformations;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import common.FilterClickListener;

import brinoria.matrimony_lib.SliderView.SliderPager;

public final class ZoomOutTransformation implements SliderPager.PageTransformer {
    private static final float MIN_ALPHA = 0.3f;
    private static final float MIN_SCALE = 0.65f;
    /**
     * Companion has no members, and the null it is built with only selects the public constructor,
     * which ignores its argument.
     */
    public static final Companion Companion = new Companion((FilterClickListener) null);

    @Override
    public void transformPage(View page, float position) {
        Intrinsics.checkNotNullParameter(page, "page");
        if (position < (float) -1) {
            page.setAlpha((float) 0);
        } else if (position <= 1.0f) {
            // Position 0.2 gives scale and alpha 0.8, while position 0.5 gives scale 0.65 (the
            // floor) and alpha 0.5.
            page.setScaleX(Math.max(MIN_SCALE, ((float) 1) - Math.abs(position)));
            page.setScaleY(Math.max(MIN_SCALE, ((float) 1) - Math.abs(position)));
            page.setAlpha(Math.max(MIN_ALPHA, ((float) 1) - Math.abs(position)));
        } else {
            page.setAlpha((float) 0);
        }
    }

    public static final class Companion {
        public Companion(FilterClickListener $constructor_marker) {
            this();
        }

        private Companion() {
        }
    }
}
