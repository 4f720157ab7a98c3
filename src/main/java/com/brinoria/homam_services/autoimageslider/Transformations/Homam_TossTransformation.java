/*
 * Tosses pages upward while they tumble. After Util.translateX (given 20000) and the half-unit
 * visibility rule, a page within one unit of centre is made opaque. It is then shrunk toward a 0.4
 * floor, spun about the horizontal axis and lifted by up to 1000 pixels. The right side spins the
 * opposite way.
 */
package com.brinoria.homam_services.autoimageslider.Transformations;

import android.view.View;

import androidx.annotation.NonNull;

import com.brinoria.homam_services.autoimageslider.Homam_SliderPager;

import app.delegate.Util;

public class Homam_TossTransformation implements Homam_SliderPager.PageTransformer
{

    @Override
    public void transformPage(@NonNull View view, float position)
{
    Util.translateX(-position, view.getWidth(), view,20000);


        if (position < 0.5 && position > -0.5){
        view.setVisibility(View.VISIBLE);
    }else{
        view.setVisibility(View.INVISIBLE);
    }
    if (position < -1) {   // [-Infinity,-1)

        // This page is way off-screen to the left.
        view.setAlpha(0);
    } else if (position <= 0) { // [-1,0]

        view.setAlpha(1);
        // The scale has a floor of 0.4: position -0.3 gives 0.7, while -0.8 would give 0.2 and is
        // raised to 0.4.
        view.setScaleX(Math.max(0.4f, 1 - Math.abs(position)));
        view.setScaleY(Math.max(0.4f, 1 - Math.abs(position)));
        // (2 - |position|) * 1080 gives 2160 degrees at centre, 1620 at -0.5 and 1080 at -1.
        view.setRotationX((1 - Math.abs(position) + 1) *1080);
        // The lift grows with distance: position -0.5 moves the page 500 pixels up.
        view.setTranslationY(-1000 * Math.abs(position));
    } else if (position <= 1) { // (0,1]

        view.setAlpha(1);
        view.setScaleX(Math.max(0.4f, 1 - Math.abs(position)));
        view.setScaleY(Math.max(0.4f, 1 - Math.abs(position)));
        // Same magnitudes as the left side but negated, e.g. -1620 degrees at 0.5.
        view.setRotationX((1 - Math.abs(position) + 1) *-1080);
        view.setTranslationY(-1000 * Math.abs(position));
    } else {  // (1,+Infinity]
        // This page is way off-screen to the right.
        view.setAlpha(0);
    }

}
}
