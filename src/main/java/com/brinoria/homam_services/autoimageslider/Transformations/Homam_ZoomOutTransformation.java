/*
 * Shrinks and fades pages as they move away from centre, without translating them. Within one
 * unit, scale and alpha both follow 1 - |position| but stop at fixed floors. Pages farther out are
 * hidden with alpha 0.
 */
package com.brinoria.homam_services.autoimageslider.Transformations;

import android.view.View;

import androidx.annotation.NonNull;

import com.brinoria.homam_services.autoimageslider.Homam_SliderPager;

public class Homam_ZoomOutTransformation implements Homam_SliderPager.PageTransformer {
    /**
     * The scale floor is reached once |position| passes 0.35, e.g. position 0.5 gives 0.65 rather
     * than 0.5.
     */
    private static final float MIN_SCALE = 0.65f;
    /**
     * The alpha floor is reached once |position| passes 0.7: position 0.2 gives alpha 0.8, and 0.9
     * gives 0.3.
     */
    private static final float MIN_ALPHA = 0.3f;

    @Override
    public void transformPage(@NonNull View view, float position) {
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(0);

        } else if (position <= 1) { // [-1,1]

            view.setScaleX(Math.max(MIN_SCALE, 1 - Math.abs(position)));
            view.setScaleY(Math.max(MIN_SCALE, 1 - Math.abs(position)));

            view.setAlpha(Math.max(MIN_ALPHA, 1 - Math.abs(position)));

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(0);
        }
    }
}
