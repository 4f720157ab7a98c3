/*
 * Applies no effect: transformPage changes nothing, so each page keeps whatever view properties it
 * already has.
 */
package com.brinoria.homam_services.autoimageslider.Transformations;

import android.view.View;

import androidx.annotation.NonNull;

import com.brinoria.homam_services.autoimageslider.Homam_SliderPager;

public class Homam_SimpleTransformation implements Homam_SliderPager.PageTransformer
{
    @Override
    public void transformPage(@NonNull View view, float position) { }
}
