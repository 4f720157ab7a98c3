/*
 * Listener that, after an animation on the slider ends, walks the slider's list N. It removes each
 * element from the ViewOverlay stored in field m of the value that TaskAndMaterialHelpers.s0
 * returns for that slider.
 */
package com.google.android.material.slider;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewOverlay;

import com.google.android.gms.internal.ads.TaskAndMaterialHelpers;

import java.util.ArrayList;
import java.util.Iterator;

public final class b_2 extends AnimatorListenerAdapter {
    public final BaseSlider a;

    public b_2(BaseSlider slider) {
        this.a = slider;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Runs the adapter's own handling first. The list itself is not emptied; its elements are
        // only taken off the overlay.
        super.onAnimationEnd(animator);
        hh.c_2 overlay = TaskAndMaterialHelpers.s0(this.a);
        Iterator<u9.a_2> it = ((ArrayList<u9.a_2>) this.a.N).iterator();
        while (it.hasNext()) {
            u9.a_2 tooltipDrawable = it.next();
            ((ViewOverlay) overlay.m).remove(tooltipDrawable);
        }
    }
}
