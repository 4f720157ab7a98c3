package pager;

import androidx.viewpager2.widget.ViewPager2;

/** A page callback of a card pager that also hears when the cards change. */
public abstract class PagerObserver extends ViewPager2.OnPageChangeCallback {
    public abstract void onChanged();
}
