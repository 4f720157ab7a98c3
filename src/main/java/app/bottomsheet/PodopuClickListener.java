/*
 * Dispatches taps in PodopuSheetFragment. Position 0 dismisses the sheet. Position 1 saves a
 * Telugu title under "fess_title" and opens Viewpager_Activity. Every other position saves a
 * different title and opens Viewpager_Activity_Jalvira. Neither launch checks connectivity or
 * attaches extras, so the saved title is the only data handed on.
 */
package app.bottomsheet;

import android.content.Intent;
import android.view.View;

import brinoria.telugu.calendar.activity.Viewpager_Activity;
import brinoria.telugu.calendar.activity.Viewpager_Activity_Jalvira;

public final class PodopuClickListener implements View.OnClickListener {
    // 0 is the close button, the rest are the sheet's items in order
    public final int position;
    public final PodopuSheetFragment sheet;

    public PodopuClickListener(PodopuSheetFragment podopuSheetFragment, int i) {
        this.position = i;
        this.sheet = podopuSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        PodopuSheetFragment podopuSheetFragment = this.sheet;
        switch (position) {
            case 0:
                podopuSheetFragment.dismissSheet();
                break;
            case 1:
                // The title is written before startActivity, so it is already stored when the next
                // screen starts.
                podopuSheetFragment.appSettings.putString(podopuSheetFragment.requireActivity(),"fess_title","పొడుపు కథలు");
                podopuSheetFragment.startActivity(new Intent(podopuSheetFragment.getActivity(), Viewpager_Activity.class));
                break;
            // Handles position 2, the second item wired by the sheet, and any other value.
            default:
                podopuSheetFragment.appSettings.putString(podopuSheetFragment.requireActivity(),"fess_title","సామెతలు");
                podopuSheetFragment.startActivity(new Intent(podopuSheetFragment.getActivity(), Viewpager_Activity_Jalvira.class));
                break;
        }
    }
}
