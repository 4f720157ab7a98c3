/*
 * Dispatches taps from the festival bottom sheet. One listener class serves every row, and the
 * index fixed at construction picks the action. Each non-close action first writes a Telugu title
 * under "fess_title" through the owning fragment's prefs, and index 4 also writes "fess_year".
 * Only then does it start an activity, so the stored values are in place before that activity is
 * launched.
 */
package app.bottomsheet;

import android.content.Intent;
import android.view.View;

import java.util.Calendar;

import brinoria.telugu.calendar.activity.Main_others;
import brinoria.telugu.calendar.activity.Main_search;
import brinoria.telugu.calendar.activity.Main_viratha;
import brinoria.telugu.calendar.activity.palli_lists;
import v3.NumberFormatter;

public final class FestivalClickListener implements View.OnClickListener {
    /**
     * Set by FestivalSheetFragment: 0 for the close button, and 1 to 5 for the item rows in layout
     * order.
     */
    public final int index;
    public final FestivalSheetFragment owner;

    public FestivalClickListener(FestivalSheetFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                // Index 0 only closes the sheet and writes nothing to preferences.
                owner.dismissSheet();
            }
                break;
            case 1: {
                owner.prefs.putString(owner.requireActivity(), "fess_title", "పండుగలు");
                owner.startActivity(new Intent(owner.getActivity(), Main_others.class));
            }
                break;
            case 2: {
                owner.prefs.putString(owner.requireActivity(), "fess_title", "ప్రభుత్వ సెలవుదినం");
                owner.startActivity(new Intent(owner.getActivity(), Main_others.class));
            }
                break;
            case 3: {
                owner.prefs.putString(owner.requireActivity(), "fess_title", "శుభముహుర్తాలు");
                owner.startActivity(new Intent(owner.getActivity(), palli_lists.class));
            }
                break;
            case 4: {
                owner.prefs.putString(owner.requireActivity(), "fess_title", "ఉపవాసం తేదీ");
                Calendar calendar = Calendar.getInstance();
                // The field argument 1 equals Calendar.YEAR. The formatted result for the current
                // calendar is stored before Main_viratha starts.
                owner.prefs.putString(owner.getActivity(), "fess_year",
                        NumberFormatter.appendCalendarField(calendar, 1, new StringBuilder("")));
                owner.startActivity(new Intent(owner.getActivity(), Main_viratha.class));
            }
                break;
            // Any index not listed above lands here. FestivalSheetFragment passes 5 for
            // item_layout4, so that row opens Main_search.
            default: {
                owner.prefs.putString(owner.getActivity(), "fess_title", "ముఖ్యమయిన తిధులు");
                owner.startActivity(new Intent(owner.getActivity(), Main_search.class));
            }
                break;
        }
    }
}
