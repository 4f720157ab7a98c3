/*
 * Pager adapter that reuses page view holders. Pages leaving the pager are queued and handed back
 * to the next page created, so subclasses only build a holder in createItem and fill it in
 * bindItem. Every data change rebuilds all pages and is passed on to the owning slider's wrapper
 * adapter.
 */
package app.slider;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.LinkedList;

import brinoria.telugu.calendar.custom_views.autoimageslider.SliderView;

public abstract class SliderPagerAdapter extends PagerAdapter {

    public final LinkedList<SliderViewHolderBase> recycled;

    public SliderPagerListener slider;

    public SliderPagerAdapter() {
        recycled = new LinkedList<>();
    }

    public abstract SliderViewHolderBase createItem(ViewGroup parent);
    public abstract void bindItem(SliderViewHolderBase viewHolder, int position);

    @Override
    public final void destroyItem(ViewGroup container, int position, Object obj) {
        SliderViewHolderBase viewHolder = (SliderViewHolderBase) obj;

        View view = viewHolder.itemView;
        container.removeView(view);

        recycled.add(viewHolder);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // poll takes the oldest queued holder, or returns null when none is queued; only then is a
        // new holder created.
        SliderViewHolderBase viewHolder = recycled.poll();
        if (viewHolder == null) viewHolder = createItem(container);

        container.addView(viewHolder.itemView);

        bindItem(viewHolder, position);
        return viewHolder;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        SliderViewHolderBase viewHolder = (SliderViewHolderBase) obj;
        return viewHolder.itemView == view;
    }

    @Override
    public final int getItemPosition(Object obj) {
        // Returning POSITION_NONE for every page makes notifyDataSetChanged destroy and rebind all
        // pages.
        return -2; // POSITION_NONE
    }

    @Override
    public final void notifyDataSetChanged() {
        super.notifyDataSetChanged();

        SliderPagerListener owner = slider;
        if (owner == null) return;

        // The cast requires the listener to be a SliderView. When its wrapper is enabled, the
        // wrapper adapter is refreshed and the pager jumps to page 0 without animation.
        SliderView view = (SliderView) owner;
        if (!view.wrapperEnabled) return;

        view.wrapperAdapter.notifyDataSetChanged();
        view.sliderPager.setCurrentItem(0, false);
    }
}
