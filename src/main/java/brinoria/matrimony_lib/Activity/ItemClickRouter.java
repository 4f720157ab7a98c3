/*
 * Routes item clicks either to static handlers on the see-all screen and the four registration
 * step fragments, or, in the default branch, handles a month-view date tap directly. A date tap
 * records the date in preferences, passes it to CalendarUtils.scanDates with the fragment's
 * database helper, and opens Temp_date_2.
 */
package brinoria.matrimony_lib.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.calendar.util.CalendarUtils;
import app.calendar.monthview.MonthViewFragment;
import brinoria.matrimony_lib.Fragments.Mat_Step_four_fragment;
import brinoria.matrimony_lib.Fragments.Mat_Step_one_fragment;
import brinoria.matrimony_lib.Fragments.Mat_Step_three_fragment;
import brinoria.matrimony_lib.Fragments.Mat_Step_two_fragment;
import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.activity.Temp_date_2;
import app.tools2.HomeFragment;

/**
 * {@link AdapterView.OnItemClickListener} that passes the item click to the handler
 * selected by {@code mode}.
 */
public final class ItemClickRouter implements AdapterView.OnItemClickListener {

    public final int mode;
    /**
     * Its type depends on mode: the matching screen for 0-4, and a MonthViewFragment otherwise.
     */
    public final Object target;

    public ItemClickRouter(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (mode) {
            case 0:
                Mat_See_all_List.onListItemClick((Mat_See_all_List) target, parent, view, position, id);
                break;
            case 1:
                Mat_Step_four_fragment.onListItemSelected((Mat_Step_four_fragment) target, parent, view, position, id);
                break;
            case 2:
                Mat_Step_one_fragment.onItemSelected((Mat_Step_one_fragment) target, parent, view, position, id);
                break;
            case 3:
                Mat_Step_three_fragment.onListItemClick((Mat_Step_three_fragment) target, parent, view, position, id);
                break;
            case 4:
                Mat_Step_two_fragment.onListItemClick((Mat_Step_two_fragment) target, parent, view, position, id);
                break;
            default: {
                // Any mode above 4 or below 0 assumes a month-view fragment.
                MonthViewFragment fragment = (MonthViewFragment) target;
                // Looks up R.id.date_txt inside the tapped cell, whose tag holds the date text; a
                // null tag makes the toString calls throw NullPointerException, starting with the
                // println.
                TextView txt = view.findViewById(R.id.date_txt);

                System.out.println("fhvbv " + txt.getTag().toString());


                // Cells tagged "no" hold no date
                if (!txt.getTag().toString().equals("no")) {
                    // Both flags set to 1 and the date string are written before scanDates runs
                    // and before the activity starts. Example: a cell whose tag holds a date
                    // string stores it under click_date1, scans that same string, then launches
                    // Temp_date_2.
                    fragment.pref.putInt(fragment.getActivity(), "click_val", 1);
                    fragment.pref.putString(fragment.getActivity(), "click_date1", "" + txt.getTag().toString());
                    CalendarUtils.scanDates(fragment.dbHelper, txt.getTag().toString());

                    fragment.pref.putInt(fragment.getActivity(), "month_click", 1);
                    Intent in1 = new Intent(fragment.getActivity(), Temp_date_2.class);
                    // The joson extra carries HomeFragment.sharedText, and sharetc is fixed at
                    // "0".
                    in1.putExtra("joson", HomeFragment.sharedText);
                    in1.putExtra("sharetc", "0");
                    fragment.startActivity(in1);
                }
                break;
            }
        }
    }
}
