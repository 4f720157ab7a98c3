/*
 * Moves the month pager of Temp_month_1 one page back for code 0 or one page forward for code 1,
 * and opens color_Activity for any other code.
 */
package app.calendar.monthview;

import android.content.Intent;
import android.view.View;

import brinoria.telugu.calendar.activity.Temp_month_1;
import brinoria.telugu.calendar.activity.color_Activity;

public final class DayActionListener implements View.OnClickListener {

    public final int action;
    public final BookListFragment fragment;

    public DayActionListener(BookListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {


        switch (action) {
            /** previous button click */
            case 0 -> {
                // Temp_month_1.viewPager is static, so that screen must have set it first.
                // ViewPager clamps the index, so on the first or last page nothing moves.
                Temp_month_1.viewPager.setCurrentItem(Temp_month_1.viewPager.getCurrentItem() - 1);
            }

            /** next button click */
            case 1 -> {
                Temp_month_1.viewPager.setCurrentItem(Temp_month_1.viewPager.getCurrentItem() + 1);
            }

            /** color button click */
            default -> {
                fragment.startActivity(new Intent(fragment.getActivity(), color_Activity.class));
            }
        }
    }
}
