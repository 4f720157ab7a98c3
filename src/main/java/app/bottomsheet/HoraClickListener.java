/*
 * Handles taps in the hora bottom sheet: index 0 closes it. The other two indexes both store a
 * Telugu title under "fess_title" and a formatted current-calendar value under "fess_year" before
 * starting Main_panchagam. The only difference between the two launches is the stored title.
 */
package app.bottomsheet;

import android.content.Intent;
import android.view.View;

import java.util.Calendar;

import brinoria.telugu.calendar.activity.Main_panchagam;
import v3.NumberFormatter;

public final class HoraClickListener implements View.OnClickListener {
    public final int index;
    public final HoraSheetFragment owner;

    public HoraClickListener(HoraSheetFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                owner.dismissSheet();
            }
                break;
            case 1: {
                owner.prefs.putString(owner.requireActivity(), "fess_title", "హోరా చక్రము");
                Calendar calendar = Calendar.getInstance();
                // The field argument 1 equals Calendar.YEAR. The calendar is read at tap time, not
                // when the sheet was opened.
                owner.prefs.putString(owner.getActivity(), "fess_year",
                        NumberFormatter.appendCalendarField(calendar, 1, new StringBuilder("")));
                owner.startActivity(new Intent(owner.getActivity(), Main_panchagam.class));
            }
                break;
            // Reached by index 2, which is bound to item_layout1.
            default: {
                owner.prefs.putString(owner.requireActivity(), "fess_title", "గౌరీ పంచాంగము");
                Calendar calendar = Calendar.getInstance();
                owner.prefs.putString(owner.getActivity(), "fess_year",
                        NumberFormatter.appendCalendarField(calendar, 1, new StringBuilder("")));
                owner.startActivity(new Intent(owner.getActivity(), Main_panchagam.class));
            }
                break;
        }
    }
}
