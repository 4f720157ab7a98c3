/*
 * Routes clicks from CalendarFragment by action code. Code 0 opens color_Activity1, code 1 opens
 * the date screen, code 2 opens the month screen, and any other code opens notes for the selected
 * date. The screen changes hand state to the next activity through the fragment's shared
 * preference keys and through a "joson" extra carrying HomeFragment.sharedText.
 */
package app.calendar.monthview;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import app.tools2.HomeFragment;

import brinoria.telugu.calendar.activity.Notes_Fragment;
import brinoria.telugu.calendar.activity.Notes_List;
import brinoria.telugu.calendar.activity.Temp_date_2;
import brinoria.telugu.calendar.activity.Temp_month_1;
import brinoria.telugu.calendar.activity.color_Activity1;

public final class MainActionListener implements View.OnClickListener {

    public final int action;
    public final CalendarFragment fragment;

    public MainActionListener(CalendarFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        switch (action) {
            case 0 -> {
                int allColAdd = CalendarFragment.allColAdd;

                fragment.startActivity(new Intent(fragment.getActivity(), color_Activity1.class));
            }

            // date button
            case 1 -> {
                // dateOpened works as a one-shot latch. It is set before the activity starts, so a
                // second tap before this screen closes starts nothing.
                if (fragment.dateOpened == 0) {
                    fragment.dateOpened = 1;
                    // Clears click_date1 before the date screen opens, whereas code 2 stores the
                    // clicked date under the same key.
                    fragment.sharedPreference.putString(fragment.requireActivity(), "click_date1", "");
                    Intent toMain = new Intent(fragment.getActivity(), Temp_date_2.class);
                    // A null sharedText is sent as an empty string here, while code 2 passes it
                    // unchanged.
                    toMain.putExtra("joson", HomeFragment.sharedText == null ? "" : HomeFragment.sharedText);
                    fragment.startActivity(toMain);
                    fragment.requireActivity().finish();
                }
            }

            // month text
            case 2 -> {
                fragment.sharedPreference.putString(fragment.getActivity(), "click_year", fragment.clickedYear + "");
                fragment.sharedPreference.putString(fragment.getActivity(), "click_date1", fragment.clickedDate + "");
                Intent intent_month = new Intent(fragment.getActivity(), Temp_month_1.class);
                intent_month.putExtra("joson", HomeFragment.sharedText);
                fragment.getActivity().finish();
                fragment.startActivity(intent_month);
            }

            // notes
            default -> {
                fragment.notesClicked = 1;
                System.out.println("query value : select id from notes where date = '" + fragment.selectedDateView.getTag().toString() + "'");
                // The tag of the selected date view is the date key matched against the notes
                // table, passed as a bound query argument.
                Cursor query = fragment.notesDb.rawQuery("select id from notes where date = ?", new String[]{fragment.selectedDateView.getTag().toString()});
                int count = query.getCount();
                query.close();
                // With no note for that date, the editor opens with notes_id "0". With one or more
                // notes, the list opens instead. Both paths store the date under notes_date first.
                if (count == 0) {
                    fragment.sharedPreference.putString(fragment.requireActivity(), "notes_date", "" + fragment.selectedDateView.getTag().toString());
                    fragment.sharedPreference.putString(fragment.requireActivity(), "notes_id", "0");
                    Intent in = new Intent(fragment.getActivity(), Notes_Fragment.class);
                    fragment.startActivity(in);
                } else {
                    fragment.sharedPreference.putString(fragment.requireActivity(), "notes_date", "" + fragment.selectedDateView.getTag().toString());
                    Intent in = new Intent(fragment.getActivity(), Notes_List.class);
                    fragment.startActivity(in);
                }
            }
        }
    }
}
