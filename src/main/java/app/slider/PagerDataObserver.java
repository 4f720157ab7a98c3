/*
 * Forwards both adapter change and invalidation events to the pager's dataSetChanged, so the pager
 * refreshes the same way in either case.
 */
package app.slider;

import android.database.DataSetObserver;

import brinoria.telugu.calendar.custom_views.autoimageslider.SliderPager;

public final class PagerDataObserver extends DataSetObserver {
    public final SliderPager pager;

    public PagerDataObserver(SliderPager pager) {
        this.pager = pager;
    }

    @Override
    public final void onChanged() {
        pager.dataSetChanged();
    }

    @Override
    public final void onInvalidated() {
        pager.dataSetChanged();
    }
}
