/*
 * Makes pages swing like gates. Each call holds the page in place with a translation opposite to
 * its position. Then, going by the position range, it either hides the page or passes the view,
 * position and fixed angles to StringCursorHelpers. Pages more than one unit from centre get alpha
 * 0.
 */
package com.brinoria.homam_services.autoimageslider.Transformations;

import android.view.View;

import androidx.annotation.NonNull;

import com.brinoria.homam_services.autoimageslider.Homam_SliderPager;

import org.apache.commons.collections.StringCursorHelpers;

public class Homam_GateTransformation implements Homam_SliderPager.PageTransformer
{
    private String TAG = "GateAnimationn";


    @Override
    public void transformPage(@NonNull View view, float position)
    {
        // Shift of -position page widths, e.g. 200 px left at position 0.5 on a 400 px page.
        view.setTranslationX(-position * (view.getWidth()));

        if (position < -1)
        {
            view.setAlpha(0);
        } else if(position <= 0) {
            // Covers [-1,0]: position goes to the pivot helper along with the fixed arguments 1, 0
            // and an angle of 90.
            StringCursorHelpers.turnPageAboutPivot(view,1,0,position,90);
        }  else if (position <= 1) {
            view.setAlpha(1);
            // Covers (0,1]: alpha is forced back to 1 first, then the page width and an angle of
            // -90 go to the edge helper.
            StringCursorHelpers.turnPageAboutEdge(view,view.getWidth(),position, -90);
        } else {
            view.setAlpha(0);
        }
    }

}
