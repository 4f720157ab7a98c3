/*
 * Handles three buttons of Fav_List_Activity, chosen by kind: 0 goes back, 1 opens
 * Fav_Edit_Activity, and any other value shows the info dialog.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import brinoria.telugu.calendar.activity.Fav_Edit_Activity;
import brinoria.telugu.calendar.activity.Fav_List_Activity;

public final class FavListClickListener implements View.OnClickListener {
    public final int kind;
    public final Fav_List_Activity activity;

    public FavListClickListener(Fav_List_Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Fav_List_Activity activity = this.activity;

        switch ( kind )
        {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                // Starts the editor without extras and without finishing, so the list stays
                // beneath the editor in the back stack.
                activity.startActivity(new Intent(activity, Fav_Edit_Activity.class));
                return;
            default:
                activity.showInfoDialog();
                return;
        }
    }
}
