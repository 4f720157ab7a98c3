/*
 * Shrinks the centred page as it leaves. The page is held in place against its offset and scaled
 * by 1 - |position| while within half a unit of centre. Beyond that it is removed from layout with
 * GONE.
 */
package com.brinoria.homam_services.autoimageslider.Transformations;

import android.view.View;

import androidx.annotation.NonNull;

import com.brinoria.homam_services.autoimageslider.Homam_SliderPager;

public class Homam_PopTransformation implements Homam_SliderPager.PageTransformer
{

    @Override
    public void transformPage(@NonNull View view, float position)
{
    view.setTranslationX(-position * (view.getWidth()));

    if (Math.abs(position) < 0.5) {
        view.setVisibility(View.VISIBLE);
        // E.g. position 0.25 gives a scale of 0.75 on both axes. At exactly ±0.5 neither branch
        // runs, so visibility and scale stay as the previous call left them.
        view.setScaleX(1 - Math.abs(position));
        view.setScaleY(1 - Math.abs(position));
    } else if (Math.abs(position) > 0.5) {
        view.setVisibility(View.GONE);
    }

}

}
