/*
 * Handles taps in PoemsSheetFragment. Position 0 dismisses the sheet, position 1 opens
 * Main_story_artical and any other position opens Main_story. Each screen opens only when
 * CalendarUtils.isNetworkAvailable reports a connection; otherwise a centred Telugu toast is
 * shown. This listener writes no "fess_title" before launching.
 */
package app.bottomsheet;

import android.content.Intent;
import android.view.View;

import brinoria.telugu.calendar.activity.Main_story;
import brinoria.telugu.calendar.activity.Main_story_artical;
import app.calendar.util.CalendarUtils;

public final class PoemsClickListener implements View.OnClickListener {
    // 0 is the close button, the rest are the sheet's items in order
    public final int position;
    public final PoemsSheetFragment sheet;

    public PoemsClickListener(PoemsSheetFragment poemsSheetFragment, int i) {
        this.position = i;
        this.sheet = poemsSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        PoemsSheetFragment poemsSheetFragment = this.sheet;
        switch (position) {
            case 0:
                poemsSheetFragment.dismissSheet();
                break;
            case 1:
                // The connectivity check uses requireActivity, which throws IllegalStateException
                // if the sheet has detached. The launch and the toast use getActivity instead.
                if (CalendarUtils.isNetworkAvailable(poemsSheetFragment.requireActivity())) {
                    poemsSheetFragment.startActivity(new Intent(poemsSheetFragment.getActivity(), Main_story_artical.class));
                } else {
                    CalendarUtils.showCenteredToast(poemsSheetFragment.getActivity(), "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                }
                break;
            // Position 2 lands here, the only other value the sheet binds.
            default:
                if (CalendarUtils.isNetworkAvailable(poemsSheetFragment.requireActivity())) {
                    poemsSheetFragment.startActivity(new Intent(poemsSheetFragment.getActivity(), Main_story.class));
                } else {
                    CalendarUtils.showCenteredToast(poemsSheetFragment.getActivity(), "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి ");
                }
                break;
        }
    }
}
