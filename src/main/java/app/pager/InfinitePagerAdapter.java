/*
 * Wraps a SliderPagerAdapter so a ViewPager appears to scroll without end. It reports the real
 * page count times 32400 and maps each large position back to a real page with a modulo before
 * calling the delegate. Most other callbacks pass straight through unchanged. The delegate field
 * must be set before any call except getRealCount, which absorbs the failure.
 */
package app.pager;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.slider.SliderPagerAdapter;

public final class InfinitePagerAdapter extends PagerAdapter {

    public SliderPagerAdapter delegate;

    @Override
    public int getCount() {
        if (getRealCount() < 1) {
            return 0;
        }
        // With 3 real pages this reports 97200 positions.
        return getRealCount() * 32400;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object object) {
        // An empty delegate is still asked for page 0 here, matching instantiateItem below.
        if (getRealCount() < 1) {
            delegate.destroyItem(viewGroup, 0, object);
        } else {
            delegate.destroyItem(viewGroup, getRealPosition(position), object);
        }
    }

    @Override
    public void finishUpdate(ViewGroup viewGroup) {
        delegate.finishUpdate(viewGroup);
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        if (getRealCount() < 1) {
            return delegate.instantiateItem(viewGroup, 0);
        }
        return delegate.instantiateItem(viewGroup, getRealPosition(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return delegate.isViewFromObject(view, object);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {
        delegate.registerDataSetObserver(dataSetObserver);
    }

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
        delegate.restoreState(parcelable, classLoader);
    }

    @Override
    public Parcelable saveState() {
        return delegate.saveState();
    }

    @Override
    public void setPrimaryItem(ViewGroup viewGroup, int position, Object object) {
        delegate.setPrimaryItem(viewGroup, position, object);
    }

    @Override
    public float getPageWidth(int position) {
        return delegate.getPageWidth(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // The getClass call only throws if delegate is null; POSITION_NONE makes the ViewPager
        // drop and recreate every page after a data change.
        delegate.getClass();
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return delegate.getPageTitle(getRealPosition(position));
    }

    @Override
    public void startUpdate(ViewGroup viewGroup) {
        delegate.startUpdate(viewGroup);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        delegate.unregisterDataSetObserver(dataSetObserver);
    }

    /**
     * Any exception from the delegate, including a null delegate, counts as zero pages.
     */
    public int getRealCount() {
        try {
            return delegate.getCount();
        } catch (Exception unused) {
            return 0;
        }
    }

    /**
     * Example: position 97 with 3 real pages gives 97 % 3 = 1; zero pages gives 0, which avoids a
     * division by zero.
     */
    public int getRealPosition(int position) {
        if (getRealCount() > 0) {
            return position % getRealCount();
        }
        return 0;
    }
}
