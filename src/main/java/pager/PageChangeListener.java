package pager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/** A card pager's page transformer; the cards keep their place (the listener raises them instead). */
public interface PageChangeListener extends ViewPager2.PageTransformer {
    @Override
    default void transformPage(View page, float position) {
    }
}
