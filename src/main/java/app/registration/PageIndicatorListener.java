/*
 * Keeps a page counter in a TextView in step with a ViewPager. The counter is updated on every
 * scroll callback; page selection and scroll state changes are ignored.
 */
package app.registration;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import brinoria.telugu.calendar.modules.online_horoscope.activity.HomepageActivity;

public final class PageIndicatorListener implements ViewPager.OnPageChangeListener {

    public final TextView indicator;
    public final AppCompatActivity activity;
    public final int mode;

    public PageIndicatorListener(AppCompatActivity activity, TextView indicator, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.indicator = indicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The position is zero-based, so index 2 among five samples shows "3 of 5". The addition
        // happens before the string concatenation, so the number is incremented first.
        String textNow = position + 1 + " of ";
        switch (mode) {
            case 0:
                textNow += "1";
                indicator.setText(textNow);
                break;
            default:
                // Any mode other than 0 casts the activity to HomepageActivity, so such listeners
                // must be given that activity. Mode 0 always shows a total of 1.
                textNow += ((HomepageActivity) activity).sampleImages.length;
                indicator.setText(textNow);
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
