/*
 * Turns and fades each slider page by its position. The page is offset by minus its position times
 * its width and pivoted on its top-left corner. Only pages from -1 to 0 swing and fade; pages up
 * to 1 stay upright and opaque, and pages further out are fully transparent.
 */
package brinoria.matrimony_lib.SliderView.Transformations;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import brinoria.matrimony_lib.SliderView.SliderPager;

public final class HingeTransformation implements SliderPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        Intrinsics.checkNotNullParameter(page, "page");
        page.setTranslationX((float) (-position * (float) page.getWidth()));
        page.setPivotX((float) 0);
        page.setPivotY((float) 0);
        if (position < (float) -1) {
            page.setAlpha((float) 0);
        } else if (position <= 0.0f) {
            // Position -0.5 gives a 45-degree turn and alpha 0.5, and position 0 gives 0 degrees
            // and full alpha.
            page.setRotation((float) (((float) 90) * Math.abs(position)));
            page.setAlpha(((float) 1) - Math.abs(position));
        } else if (position <= 1.0f) {
            page.setRotation((float) 0);
            page.setAlpha((float) 1);
        } else {
            page.setAlpha((float) 0);
        }
    }
}
