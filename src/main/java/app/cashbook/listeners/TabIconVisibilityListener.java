/*
 * Keeps the filter and PDF buttons in step with the ViewPager: they are visible only while page 0
 * is selected. This mirrors the tab listener, so swiping between pages and tapping tabs give the
 * same result.
 */
package app.cashbook.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.internal.ads.ExpenseActivityMainBinding;

public final class TabIconVisibilityListener implements ViewPager.OnPageChangeListener {
    public final ExpenseActivityMainBinding views;

    public TabIconVisibilityListener(ExpenseActivityMainBinding views) {
        this.views = views;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        ExpenseActivityMainBinding views = this.views;
        ((ImageView) views.filterBtn).setVisibility(View.GONE);
        ((AppCompatImageView) views.pdfBtn).setVisibility(View.GONE);
        // Both buttons are hidden first and only page 0 restores them; for example, page 2 leaves
        // both gone.
        if (position == 0) {
            ((ImageView) views.filterBtn).setVisibility(View.VISIBLE);
            ((AppCompatImageView) views.pdfBtn).setVisibility(View.VISIBLE);
        }
    }
}
