/*
 * Routes a button press on a note view screen to one of three follow-up screens. Each screen
 * receives the viewed note's alarm id under alarm_id. Every branch starts the new screen and then
 * finishes the current one, so pressing back does not return to the note view.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import brinoria.telugu.calendar.activity.Complete_Activity;
import brinoria.telugu.calendar.activity.Delete_Activity;
import brinoria.telugu.calendar.activity.NotesView_Activity;
import brinoria.telugu.calendar.activity.Snooze_Activity;

public final class NoteActionListener implements View.OnClickListener {
    // 0 snoozes, 1 deletes, anything else completes the note's alarm.
    public final int action;
    public final NotesView_Activity activity;

    public NoteActionListener(NotesView_Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        NotesView_Activity activity = this.activity;
        switch (action) {
            case 0: {
                // activity.alarmId is read when the button is clicked, not when the listener is
                // built, so a later change to the id is picked up.
                Intent intent = new Intent(activity, Snooze_Activity.class);
                intent.putExtra("alarm_id", activity.alarmId);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 1: {
                Intent intent = new Intent(activity, Delete_Activity.class);
                intent.putExtra("alarm_id", activity.alarmId);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            default: {
                Intent intent = new Intent(activity, Complete_Activity.class);
                intent.putExtra("alarm_id", activity.alarmId);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
        }
    }
}
