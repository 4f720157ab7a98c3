/*
 * Drives the Snooze_Activity screen for a note reminder. Kinds 0 to 5 are the six snooze choices:
 * each highlights its own card, resets the other five, and records the choice in snoozeUnit and
 * snoozeAmount. Kind 6 closes the reminder for good. Any other kind reads those two fields, pushes
 * the reminder forward from now, saves the new time in the notes table and reschedules the alarm.
 * Both closing paths cancel the notification by the note id, close the database and finish the
 * activity.
 */
package app.listeners;

import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.view.View;

import java.io.PrintStream;
import java.util.Calendar;

import brinoria.telugu.calendar.activity.Snooze_Activity;
import brinoria.telugu.calendar.broadcastreceiver.AlarmManager;

public final class SnoozeClickListener implements View.OnClickListener {
    public final int kind;
    public final Snooze_Activity activity;

    public SnoozeClickListener(Snooze_Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Snooze_Activity activity = this.activity;
        switch ( kind )
        {
            case 0:
                // The chosen card gets the first colour and all the others get the second, so
                // exactly one card looks selected after each click.
                activity.fiveMinCard.setCardBackgroundColor(Color.parseColor("#ff669900"));
                activity.tenMinCard.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                activity.fifteenMinCard.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                activity.thirtyMinCard.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                activity.oneHourCard.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                activity.twoHourCard.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                // In the default branch, unit 0 means minutes and 1 means hours, so this choice
                // snoozes for five minutes.
                activity.snoozeUnit = 0;
                activity.snoozeAmount = 5;
                return;
            case 1:
                activity.fiveMinCard.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                activity.tenMinCard.setCardBackgroundColor(Color.parseColor("#ff669900"));
                activity.fifteenMinCard.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                activity.thirtyMinCard.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                activity.oneHourCard.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                activity.twoHourCard.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                activity.snoozeUnit = 0;
                activity.snoozeAmount = 10;
                return;
            case 2:
                activity.fiveMinCard.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                activity.tenMinCard.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                activity.fifteenMinCard.setCardBackgroundColor(Color.parseColor("#ff669900"));
                activity.thirtyMinCard.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                activity.oneHourCard.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                activity.twoHourCard.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                activity.snoozeUnit = 0;
                activity.snoozeAmount = 15;
                return;
            case 3:
                activity.fiveMinCard.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                activity.tenMinCard.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                activity.fifteenMinCard.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                activity.thirtyMinCard.setCardBackgroundColor(Color.parseColor("#ff669900"));
                activity.oneHourCard.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                activity.twoHourCard.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                activity.snoozeUnit = 0;
                activity.snoozeAmount = 30;
                return;
            case 4:
                activity.fiveMinCard.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                activity.tenMinCard.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                activity.fifteenMinCard.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                activity.thirtyMinCard.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                activity.oneHourCard.setCardBackgroundColor(Color.parseColor("#ff669900"));
                activity.twoHourCard.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                // Unit 1 with amount 1 makes the default branch add one hour rather than sixty
                // minutes.
                activity.snoozeUnit = 1;
                activity.snoozeAmount = 1;
                return;
            case 5:
                activity.fiveMinCard.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                activity.tenMinCard.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                activity.fifteenMinCard.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                activity.thirtyMinCard.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                activity.oneHourCard.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                activity.twoHourCard.setCardBackgroundColor(Color.parseColor("#ff669900"));
                activity.snoozeUnit = 1;
                activity.snoozeAmount = 2;
                return;
            case 6:
                // Setting isclose to 1 marks the note as finished; the default branch resets it to
                // 0.
                activity.database.execSQL("update notes set isclose='1' where id = '" + activity.noteId + "'");
                ((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(activity.noteId);
                activity.database.close();
                activity.finish();
                return;
            default:
                ((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(activity.noteId);
                Cursor rawQuery = activity.database.rawQuery("select id,time from notes where id = '" + activity.noteId + "'", null);
                rawQuery.moveToFirst();
                // Column 1 is time from the select list. It is only printed, because the new time
                // is computed from now rather than from the old value.
                String string = rawQuery.getString(1);
                rawQuery.close();
                int amount = activity.snoozeAmount;
                int unit = activity.snoozeUnit;
                int noteId = activity.noteId;
                // Both printouts go only to standard output and do not affect the result.
                PrintStream printStream = System.out;
                printStream.println("timee : " + string);
                Calendar instance = Calendar.getInstance();
                // unit 1 snoozes by hours, otherwise by minutes
                if (unit == 1) {
                    // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE. add carries over, so
                    // 10:45 plus 30 minutes gives 11:15.
                    instance.add(11, amount);
                } else {
                    instance.add(12, amount);
                }
                // The stored time is an unpadded hour:minute with no date, so 11:05 is saved as
                // 11:5.
                String str = instance.get(11) + ":" + instance.get(12);
                printStream.println("Snooze time" + str);
                activity.database.execSQL("update notes set time='" + str + "',isclose='0' where id = '" + noteId + "'");
                new AlarmManager();
                // The alarm is rescheduled under the same noteId, so it refers to the row just
                // updated.
                AlarmManager.setAlarm(activity, instance, noteId);
                activity.database.close();
                activity.finish();
                return;
        }
    }
}
