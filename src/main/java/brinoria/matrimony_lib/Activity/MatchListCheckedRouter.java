/*
 * Forwards a switch or checkbox change on Mat_Match_List_New to one of three static handlers,
 * passing the activity, the button and the new checked state.
 */
package brinoria.matrimony_lib.Activity;

import android.widget.CompoundButton;

public final class MatchListCheckedRouter implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    public final Mat_Match_List_New target;

    public MatchListCheckedRouter(Mat_Match_List_New target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Mode 0 goes to the daily handler, 1 to the viewed handler, and 2 or any other value to
        // the request handler.
        switch (mode) {
            case 0:
                Mat_Match_List_New.onDailySwitchChanged(target, buttonView, isChecked);
                break;
            case 1:
                Mat_Match_List_New.onViewedSwitchChanged(target, buttonView, isChecked);
                break;
            default:
                Mat_Match_List_New.onRequestSwitchChanged(target, buttonView, isChecked);
                break;
        }
    }
}
