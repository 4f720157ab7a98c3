/*
 * Turns pages about the vertical axis. Util.translateX gets the negated position, the page width,
 * the view and 12000. Only a page within half a unit of centre is shown. Pages within one unit get
 * a rotationY from Util.applyFade, with 180 passed on the left side and -180 on the right.
 */
package com.brinoria.homam_services.autoimageslider.Transformations;

import android.view.View;

import androidx.annotation.NonNull;

import com.brinoria.homam_services.autoimageslider.Homam_SliderPager;

import app.delegate.Util;

public class Homam_VerticalFlipTransformation implements Homam_SliderPager.PageTransformer
{

    @Override
    public void transformPage(@NonNull View view, float position)
{
    Util.translateX(-position, view.getWidth(), view,12000);


        // The strict bounds hide both neighbouring pages at the ±0.5 midpoint.
        if (position < 0.5 && position > -0.5){
        view.setVisibility(View.VISIBLE);
    }else{
        view.setVisibility(View.INVISIBLE);
    }
    if (position < -1) {   // [-Infinity,-1)
        view.setAlpha(0);
    } else if (position <= 0) { // [-1,0]
        view.setRotationY(Util.applyFade(view,1f, position, 1.0f,
                1.0f, 180f));
    } else if (position <= 1) {
        view.setRotationY(Util.applyFade(view,1f, position, 1.0f,
                1.0f, -180f));
    } else {
        view.setAlpha(0);
    }
}
}
