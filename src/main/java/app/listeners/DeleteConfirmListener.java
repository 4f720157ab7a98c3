/*
 * Handles the confirm button of a delete dialog shared by three notification screens. The action
 * code picks which activity the stored Activity is cast to and which tables are touched. Within
 * each action, mode 0 deletes only the rows named by message, and any other mode empties a table.
 * Afterwards the handler resets that screen's search or selection state and dismisses the dialog.
 * The first constructor always sets mode 0; the second always sets action 0, which ties it to
 * Noti_Mark.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.activity.Noti_Mark;
import brinoria.telugu.calendar.activity.Noti_Search;
import brinoria.telugu.calendar.activity.Noti_Search1;

public final class DeleteConfirmListener implements View.OnClickListener {
    /**
     * 0 means Noti_Mark, 1 means Noti_Search, and any other value means Noti_Search1. The activity
     * must match that type, or the cast throws ClassCastException.
     */
    public final int action;
    public final Activity activity;
    public final int mode;
    /**
     * In action 0, message is an SQL condition string. In actions 1 and 2 it is a single id value.
     */
    public final String message;
    public final Dialog dialog;

    // mode 0 deletes only the given rows, any other value clears the table
    public DeleteConfirmListener(Activity activity, String message, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.mode = 0;
        this.message = message;
        this.dialog = dialog;
    }

    public DeleteConfirmListener(Noti_Mark activity, String message, int mode, Dialog dialog) {
        this.action = 0;
        this.activity = activity;
        this.message = message;
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                Noti_Mark activity = (Noti_Mark) this.activity;
                // A fresh editor is taken from the pref file and stored on the activity's prefs
                // object. commit writes the removal of the imgURL key synchronously, before the
                // database delete runs.
                activity.prefs.editor = activity.getSharedPreferences("pref", Context.MODE_PRIVATE).edit();
                activity.prefs.editor.remove("imgURL" + message);
                activity.prefs.editor.commit();
                if (mode == 0) {
                    // substring(4) drops the first four characters. For a message shaped like the
                    // one NotiItemClickListener builds, " or id='5' or id='9'", this leaves id='5'
                    // or id='9' as the condition.
                    activity.db1.execSQL("delete from notify_saved where " + message.substring(4));
                } else {
                    activity.db1.execSQL("delete from notify_saved ");
                }
                // leave selection mode: only the refresh action stays visible
                MenuItem del = activity.mMenu.findItem(R.id.action_delete);
                MenuItem ref = activity.mMenu.findItem(R.id.action_refresh);
                MenuItem sr = activity.mMenu.findItem(R.id.action_search);
                MenuItem no = activity.mMenu.findItem(R.id.action_no);
                MenuItem all = activity.mMenu.findItem(R.id.action_all);
                del.setVisible(false);
                no.setVisible(false);
                all.setVisible(false);
                ref.setVisible(true);
                sr.setVisible(false);
                activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                activity.getSupportActionBar().setHomeButtonEnabled(false);
                // The id condition and the selection flags are cleared before setada runs, so the
                // list rebuilds as if nothing were selected.
                activity.query = "";
                activity.refresh = false;
                activity.empty_call = false;
                activity.selectAll = false;
                activity.positions = 0;
                activity.setada();

                dialog.dismiss();
                break;
            case 1:
                Noti_Search activity1 = (Noti_Search) this.activity;
                if (mode == 0) {
                    // A single delete in Noti_Search removes the id from both noti_cal and
                    // notify_mark. Clearing everything empties only noti_cal.
                    activity1.db.execSQL("delete from noti_cal where id = '" + message + "'");
                    activity1.db.execSQL("delete from notify_mark where id = '" + message + "'");
                } else {
                    activity1.db.execSQL("delete from noti_cal ");
                }
                activity1.clearable_edit.setText(activity1.query);
                // Moving the selection to the text's length puts the cursor after the last
                // character of the restored query.
                activity1.clearable_edit.setSelection(activity1.clearable_edit.getText().length());
                dialog.dismiss();
                break;
            default:
                Noti_Search1 activity2 = (Noti_Search1) this.activity;
                if (mode == 0) {
                    // A single delete goes through db1, while clearing everything goes through db;
                    // both target notify_saved.
                    activity2.db1.execSQL("delete from notify_saved where id = '" + message + "'");
                } else {
                    activity2.db.execSQL("delete from notify_saved ");
                }
                // edit is set before the search field is reset to title.
                activity2.edit = true;
                activity2.clearable_edit.setText(activity2.title);
                activity2.clearable_edit.setSelection(activity2.clearable_edit.getText().length());
                dialog.dismiss();
                break;
        }
    }
}
