package app.calendar.monthview;

import android.widget.BaseAdapter;

/**
 * The month page of the older design (Temp_month_1 when TEC_DESIGN_TYPE is not 0): the same month
 * grid, whose adapter a note change refreshes (BackgroundTask2 kind 2).
 */
public final class BookListFragment extends MonthViewFragment {
    public BaseAdapter adapter;

    @Override
    public void onStart() {
        super.onStart();
        adapter = monthAdapter;
    }
}
