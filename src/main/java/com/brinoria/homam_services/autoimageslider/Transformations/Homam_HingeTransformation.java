/*
 * Hinges each page from its top-left corner. The page is held in place by a translation opposite
 * to its position. As it moves left of centre it rotates clockwise and fades out at the same rate,
 * while pages on the right side are reset to upright and opaque.
 */
package com.brinoria.homam_services.autoimageslider.Transformations;

import android.view.View;

import androidx.annotation.NonNull;

import com.brinoria.homam_services.autoimageslider.Homam_SliderPager;

public class Homam_HingeTransformation implements Homam_SliderPager.PageTransformer
{
    @Override
    public void transformPage(@NonNull View view, float position)
    {
        view.setTranslationX(-position * (view.getWidth()));

        // A pivot of (0,0) makes every rotation below turn about the top-left corner.
        view.setPivotX(0);
        view.setPivotY(0);

        if (position < -1) {   // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(0);
        } else if (position <= 0) { // [-1,0]
            // Angle and alpha both follow |position|: at -0.5 the page is turned 45 degrees with
            // alpha 0.5, and at -1 it is at 90 degrees and fully transparent.
            view.setRotation(90 * Math.abs(position));
            view.setAlpha(1 - Math.abs(position));
        } else if (position <= 1) { // (0,1]
            // Resetting here undoes any rotation the same view kept from an earlier call on the
            // left side.
            view.setRotation(0);
            view.setAlpha(1);
        } else {  // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(0);
        }

    }

}
