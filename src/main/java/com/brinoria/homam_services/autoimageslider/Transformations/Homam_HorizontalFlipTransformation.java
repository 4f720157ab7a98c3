/*
 * Flips pages around the horizontal axis. Util.translateX gets the negated position, the page
 * width, the view and 20000. Only a page within half a unit of centre is made visible. Pages
 * within one unit get a rotationX from Util.applyFade, with 180 passed on the left side and -180
 * on the right.
 */
package com.brinoria.homam_services.autoimageslider.Transformations;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.brinoria.homam_services.autoimageslider.Homam_SliderPager;

import app.delegate.Util;

public class Homam_HorizontalFlipTransformation implements Homam_SliderPager.PageTransformer
{

    @Override
    public void transformPage(@NonNull View view, float position)
{
    Util.translateX(-position, view.getWidth(), view,20000);


        // Pages sit one unit apart, so at most one page is visible at a time. At the exact
        // midpoint, positions -0.5 and 0.5, the strict bounds hide both.
        if (position < 0.5 && position > -0.5){
        view.setVisibility(View.VISIBLE);
    }else{
        view.setVisibility(View.INVISIBLE);
    }
    if (position < -1) {   // [-Infinity,-1)
        view.setAlpha(0);
    } else if (position <= 0) { // [-1,0]
        view.setRotationX(Util.applyFade(view,1f, position, 1.0f,
                1.0f, 180f));
        // Logs at error level (2 - |position|) * 180, e.g. 270 at position -0.5. This value is
        // computed only for the log line.
        Log.e("HORIZONTAL", "position <= 0     "+ ((1 - Math.abs(position) + 1) *180));
    } else if (position <= 1) {
        view.setRotationX(Util.applyFade(view,1f, position, 1.0F,
                1.0f, -180f));
        Log.e("HORIZONTAL", "position <= 1     "+((1 - Math.abs(position) + 1) *-180));
    } else {
        view.setAlpha(0);
    }
}
}
