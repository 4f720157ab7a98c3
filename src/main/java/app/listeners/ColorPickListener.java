/*
 * Handles clicks on a colour picker screen, with one listener class shared by every button and
 * told apart by the action code. The buttons communicate only through the activity's select_color
 * field and its check-mark images. The colour buttons write select_color and set the visible check
 * mark. The save button reads select_color later, so the order of clicks decides what gets saved.
 */
package app.listeners;

import android.view.View;

import brinoria.telugu.calendar.activity.color_Activity;

public final class ColorPickListener implements View.OnClickListener {
    // 0-5 pick a colour, 6 saves it and closes, anything else just closes.
    public final int action;
    public final color_Activity activity;

    public ColorPickListener(color_Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        color_Activity activity = this.activity;
        switch (action) {
            case 0:
                // hideAllChecks runs before the chosen image is shown, so only one check mark is
                // left visible after each pick.
                activity.hideAllChecks();
                activity.img1.setVisibility(View.VISIBLE);
                activity.select_color = "#990100";
                return;
            case 1:
                activity.hideAllChecks();
                activity.img2.setVisibility(View.VISIBLE);
                activity.select_color = "#F37021";
                return;
            case 2:
                activity.hideAllChecks();
                activity.img3.setVisibility(View.VISIBLE);
                activity.select_color = "#0089D0";
                return;
            case 3:
                activity.hideAllChecks();
                activity.img4.setVisibility(View.VISIBLE);
                activity.select_color = "#6460AA";
                return;
            case 4:
                activity.hideAllChecks();
                activity.img5.setVisibility(View.VISIBLE);
                activity.select_color = "#CC004C";
                return;
            case 5:
                activity.hideAllChecks();
                activity.img6.setVisibility(View.VISIBLE);
                activity.select_color = "#0DB14B";
                return;
            case 6:
                // The value saved is whatever select_color holds at click time, so the last colour
                // picked wins; if no colour button was pressed, the activity's existing value is
                // stored under color_codee.
                activity.prefs.putString(activity, "color_codee", activity.select_color);
                activity.finish();
                return;
            default:
                activity.finish();
                return;
        }
    }
}
