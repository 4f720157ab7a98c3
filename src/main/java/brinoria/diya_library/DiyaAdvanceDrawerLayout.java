package brinoria.diya_library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The shop home's side menu: while the menu slides open, the page moves aside with it (so it covers
 * no row of the menu), shrinks towards the given scale and rises to the given elevation.
 */
public class DiyaAdvanceDrawerLayout extends DrawerLayout {
    private float viewScale = 1f;
    private float viewElevation;

    public DiyaAdvanceDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewScale(int gravity, float scale) {
        viewScale = scale;
    }

    public void setViewElevation(int gravity, float elevation) {
        viewElevation = elevation;
    }

    public void useCustomBehavior(int gravity) {
        addDrawerListener(new SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                View content = getChildAt(0);
                float scale = 1f - (1f - viewScale) * slideOffset;
                content.setScaleX(scale);
                content.setScaleY(scale);
                content.setElevation(viewElevation * slideOffset);
                float shift = drawerView.getWidth() * slideOffset;
                content.setTranslationX(Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) == Gravity.LEFT ? shift : -shift);
            }
        });
    }
}
