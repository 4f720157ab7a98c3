/*
 * Leaves each slider page unchanged; the only work is Kotlin's null check on the page, which
 * throws on null.
 */
package brinoria.matrimony_lib.SliderView.Transformations;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import brinoria.matrimony_lib.SliderView.SliderPager;

public final class SimpleTransformation implements SliderPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        Intrinsics.checkNotNullParameter(page, "page");
    }
}
