/*
 * On each animation frame, reads the animator's float and writes it into n0 and o0 of every
 * drawable in the slider's N list. It fixes p0 at 1.2f, sets q0 from m8.a_2.b of that float,
 * invalidates each drawable, then passes the slider to q0_2.k.
 */
package com.google.android.material.slider;

import android.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.WeakHashMap;

import v0.i1_2;
import v0.q0_2;

public final class a_2 implements ValueAnimator.AnimatorUpdateListener {
    public final BaseSlider a;

    public a_2(BaseSlider slider) {
        this.a = slider;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The cast assumes the animator produces Float values; any other type throws
        // ClassCastException.
        float animatedFloat = ((Float) animator.getAnimatedValue()).floatValue();
        ArrayList<u9.a_2> arrayList = (ArrayList<u9.a_2>) this.a.N;
        for (u9.a_2 drawable : arrayList) {
            drawable.p0 = 1.2f;
            drawable.n0 = animatedFloat;
            drawable.o0 = animatedFloat;
            drawable.q0 = m8.a_2.b(0.0f, 1.0f, 0.19f, 1.0f, animatedFloat);
            drawable.invalidateSelf();
        }
        BaseSlider baseSlider = this.a;
        WeakHashMap weakHashMap = i1_2.a;
        q0_2.k(baseSlider);
    }
}
