/*
 * Next and previous button listener for a ViewPager2 held in a PagerBinding. Position 0 moves one
 * page forward, any other value moves one page back, and both use a smooth scroll.
 */
package app.listeners;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

import brinoria.telugu.calendar.activity.PuranaluActivity;
import pages.PagerBinding;

public final class PagerNavClickListener2 implements View.OnClickListener {
    public final int position;
    public final PagerBinding binding;

    /**
     * The int is stored as position but acts as a direction selector, not a page index.
     */
    public PagerNavClickListener2(PagerBinding binding, int index) {
        this.position = index;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        switch (position) {
            case 0: {
                int companion = PuranaluActivity.classInitFlag;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                // binding.m must hold the ViewPager2, because the cast throws ClassCastException
                // otherwise.
                ViewPager2 viewPager = (ViewPager2) binding.m;
                // No bounds check is needed here, because ViewPager2 clamps the requested item to
                // its adapter's range. On the last of 5 pages, the request for index 5 stays at 4.
                int nextIndex = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(nextIndex, true);
                break;
            }
            default: {
                int companion2 = PuranaluActivity.classInitFlag;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                ViewPager2 viewPager2 = (ViewPager2) binding.m;
                // Likewise, a request for -1 on the first page is clamped to 0.
                int previousIndex = viewPager2.getCurrentItem() - 1;
                viewPager2.setCurrentItem(previousIndex, true);
                break;
            }
        }
    }
}
