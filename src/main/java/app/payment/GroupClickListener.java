/*
 * Handles taps on GroupActivity buttons: offline it shows a no-network toast, and online it
 * records a load request and a tab position in preferences and closes the activity. The mode
 * passed at construction picks the tab, so mode 0 stores tab 1 and any other mode stores tab 0.
 */
package app.payment;

import android.view.View;

import brinoria.pdf.store.library.GroupActivity;
import dialog.AppUtils;

public final class GroupClickListener implements View.OnClickListener {
    public final int mode;
    public final GroupActivity activity;

    public GroupClickListener(GroupActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                if (!AppUtils.isNetworkAvailable(activity)) {
                    AppUtils.showToast(activity, activity.getResources().getString(PdfStringIds.no_network_pdf));
                    return;
                } else {
                    // Both preference writes come before finish(), so they are already stored when
                    // the activity closes.
                    activity.pref.putString(activity, "but_click_load", "onload");
                    activity.pref.putInt(activity, "tabs_pos_but_click", 1);
                    activity.finish();
                    return;
                }
            default:
                if (!AppUtils.isNetworkAvailable(activity)) {
                    AppUtils.showToast(activity, activity.getResources().getString(PdfStringIds.no_network_pdf));
                    return;
                } else {
                    activity.pref.putString(activity, "but_click_load", "onload");
                    activity.pref.putInt(activity, "tabs_pos_but_click", 0);
                    activity.finish();
                    return;
                }
        }
    }
}
