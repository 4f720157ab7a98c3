/*
 * Routes taps in the modam bottom sheet: index 0 closes it. Index 1 stores a title under
 * "fess_title" and the formatted current-calendar value under "fess_year", then opens
 * ActivityKartelu. Any other index opens Webview_Activity on a bundled HTML asset. Preferences are
 * written before each launch.
 */
package app.bottomsheet;

import android.content.Intent;
import android.view.View;

import java.util.Calendar;

import brinoria.telugu.calendar.activity.ActivityKartelu;
import brinoria.telugu.calendar.activity.Webview_Activity;
import v3.NumberFormatter;

public final class ModamClickListener implements View.OnClickListener {
    public final int index;
    public final ModamSheetFragment owner;

    public ModamClickListener(ModamSheetFragment owner, int index) {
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
                owner.prefs.putString(owner.requireActivity(), "fess_title", "మూఢమి , కార్తీ");
                // A fresh Calendar is created on each tap, and the field argument 1 equals
                // Calendar.YEAR.
                Calendar calendar = Calendar.getInstance();
                owner.prefs.putString(owner.getActivity(), "fess_year",
                        NumberFormatter.appendCalendarField(calendar, 1, new StringBuilder("")));
                owner.startActivity(new Intent(owner.getActivity(), ActivityKartelu.class));
            }
                break;
            // ModamSheetFragment passes 2 for item_layout1. Unlike index 1, this branch writes no
            // "fess_year" and hands the page over through the "title", "type" and "message" extras
            // instead.
            default: {
                owner.prefs.putString(owner.requireActivity(), "fess_title", "పుష్కరాలు");
                Intent intent = new Intent(owner.getActivity(), Webview_Activity.class);
                intent.putExtra("title", "పుష్కరాలు");
                intent.putExtra("type", "other");
                intent.putExtra("message", "file:///android_asset/pushkaralu.html");
                owner.startActivity(intent);
            }
                break;
        }
    }
}
