/*
 * Dispatches clicks from many unrelated screens through one listener class: the index fixed at
 * construction selects either a static handler on an activity, fragment or adapter holder, or a
 * direct move on a static tab layout or pager field. Those static fields are read at click time,
 * so they hold whatever view was last stored there.
 */
package brinoria.matrimony_lib.Activity;

import android.view.View;

import brinoria.matrimony_lib.Fragments.Mat_Step_four_fragment;
import brinoria.matrimony_lib.Fragments.Mat_Step_three_fragment;
import brinoria.matrimony_lib.Fragments.Mat_Step_two_fragment;
import brinoria.matrimony_lib.adapter.Mat_Match_Adapter;
import brinoria.matrimony_lib.adapter.Mat_Request_Adapter;
import brinoria.pdf.store.library.MainProductView;
import brinoria.telugu.calendar.activity.Temp_date_2;
import brinoria.telugu.calendar.activity.Temp_month_1;

// Routes view clicks to the handler selected by index.
public final class ViewClickRouter implements View.OnClickListener {

    public final int index;

    public ViewClickRouter(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // Index 0 reaches Mat_Mobile_Number through its Companion object rather than a
                // plain static method.
                Mat_Mobile_Number.Companion.finishActivityOnClick(view);
                return;
            case 1:
                Mat_Step_four_fragment.onPlainViewClick(view);
                return;
            case 2:
                Mat_Step_four_fragment.onJathagamPickClick(view);
                return;
            case 3:
                Mat_Step_three_fragment.onStepThreeClick(view);
                return;
            case 4:
                Mat_Step_two_fragment.onStepTwoClick(view);
                return;
            case 5:
                Mat_Match_Adapter.LoadHolder.onLoadHolderClick(view);
                return;
            case 6:
                Mat_Request_Adapter.LoadHolder.openAllList(view);
                return;
            case 7:
                Mat_Request_Adapter.MovieHolder.openAllList(view);
                return;
            case 8:
                MainProductView.tabLayout.getTabAt(0).select();
                return;
            case 9:
                // Moves one page back with a smooth scroll; index 10 moves one forward.
                Temp_date_2.viewPager.setCurrentItem(Temp_date_2.viewPager.getCurrentItem() - 1, true);
                return;
            case 10:
                Temp_date_2.viewPager.setCurrentItem(Temp_date_2.viewPager.getCurrentItem() + 1, true);
                return;
            case 11:
                // The month pager steps one page per click, calling the overload without the
                // smooth scroll flag; the default branch, reached by index 12 or any other value,
                // steps forward.
                Temp_month_1.viewPager.setCurrentItem(Temp_month_1.viewPager.getCurrentItem() - 1);
                return;
            default:
                Temp_month_1.viewPager.setCurrentItem(Temp_month_1.viewPager.getCurrentItem() + 1);
                return;
        }
    }
}
