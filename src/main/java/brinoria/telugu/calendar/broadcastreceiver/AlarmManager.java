/*
 * Schedules wake-up broadcasts for saved notes and handles them when they arrive, all through this
 * one receiver class. setAlarm points a broadcast back at this receiver, carrying the note id and
 * the type "alarm_set". onReceive then acts on the "type" extra: it posts the note's notification,
 * opens the snooze screen, marks the note complete, or deletes it. After a device boot it instead
 * reads the open notes and schedules again those whose time is still ahead. Its public fields are
 * rebuilt on every onReceive call and hold no state between broadcasts.
 */
package brinoria.telugu.calendar.broadcastreceiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;

import com.google.android.gms.internal.ads.ReminderDbHelper;

import app.adapters.MessageHandler;
import app.notification.NotificationHelper;
import prefs.PrefsHelper;
import app.listeners2.DbTaskThread;
import app.calendar.util.CalendarUtils;

import java.util.Calendar;
import java.util.Objects;

import brinoria.telugu.calendar.activity.Snooze_Activity;

public class AlarmManager extends BroadcastReceiver {

    public NotificationHelper notificationHelper;
    public ReminderDbHelper dbHelper;
    public PrefsHelper prefHelper;
    public Context context;

    /**
     * The note id doubles as the PendingIntent request code, so each note gets its own alarm;
     * calling again with id 7 reuses request code 7 rather than adding a second one.
     */
    public static void setAlarm(final Context context, Calendar cal, int id) {
        final android.app.AlarmManager am = (android.app.AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(context, AlarmManager.class);
        i.putExtra("alarm_id", id);
        i.putExtra("type", "alarm_set");
        PendingIntent pi = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.getBroadcast(context, id, i, PendingIntent.FLAG_MUTABLE) : PendingIntent.getBroadcast(context, id, i, PendingIntent.FLAG_UPDATE_CURRENT);
        // RTC_WAKEUP takes wall-clock milliseconds from the Calendar and wakes the device when the
        // alarm fires.
        am.set(android.app.AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pi);
        System.out.println(id + " SetAlarm" + cal.getTimeInMillis());
    }

    @Override
    public final void onReceive(final Context context, Intent intent) {
        // onReceive runs on the main thread, and this policy lets the database reads and writes
        // below run there without StrictMode flagging them.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        System.out.println("-------On Resume");
        this.context = context;
        notificationHelper = new NotificationHelper(context);
        prefHelper = new PrefsHelper(2);
        String requestAction = intent.getAction();
        // Alarms from setAlarm carry no action, so a null action is handled as a normal alarm;
        // only BOOT_COMPLETED, in any letter case, takes the reschedule branch.
        boolean isBoot = requestAction != null && requestAction.equalsIgnoreCase("android.intent.action.BOOT_COMPLETED");

        dbHelper = new ReminderDbHelper(context, 1);
        if (!isBoot) {
            Log.i("dragon_test", "isBoot false");
            final Bundle extras = intent.getExtras();
            if (extras != null) {
                // getInt yields 0 when the extra is absent.
                final int id = extras.getInt("alarm_id");
                final String type = extras.getString("type");
                System.out.println("Reaminderr  ");
                if (type.equals("alarm_set")) {
                    // At most the first matching row is used, through moveToFirst below.
                    Cursor cursor = dbHelper.getReadableDatabase().rawQuery("select id,des  from notes where id = '" + id + "'", null);
                    System.out.println("Reaminderr  " + cursor.getCount());
                    if (cursor.getCount() != 0) {
                        cursor.moveToFirst();
                        // isclose '2' marks a note whose alarm has fired; the boot branch only
                        // reschedules notes with isclose '0', so fired notes are not scheduled
                        // again.
                        dbHelper.getReadableDatabase().execSQL("update notes set isclose='2' where id = '" + cursor.getInt(0) + "'");
                        notificationHelper.notification(cursor.getString(1), cursor.getInt(0));
                    }
                    cursor.close();
                } else if (type.equals("Snooze")) {
                    // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a receiver's
                    // context; the "complete" type is passed on to the snooze screen.
                    Intent i = new Intent(context, Snooze_Activity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtra("alarm_id", id);
                    i.putExtra("type", "complete");
                    context.startActivity(i);
                } else if (type.equals("complete")) {
                    dbHelper.getReadableDatabase().execSQL("update notes set isclose='1' where id = '" + id + "'");
                    CalendarUtils.showCenteredToast(context, "Notes Complete");
                } else if (type.equals("delete")) {
                    dbHelper.getReadableDatabase().execSQL("delete from notes where id = '" + id + "'");
                    CalendarUtils.showCenteredToast(context, "Notes delete");
                }
            }
            // A pending database move runs once on a background thread
            if (prefHelper.getInt(context, "DB_MOVE_neww" + CalendarUtils.getVersionCode(context)) == 0 && prefHelper.getInt(this.context, "DB_MOVE_YES") == 1) {
                // Clearing DB_MOVE_YES before the thread starts means a later broadcast fails the
                // check and does not start a second move.
                prefHelper.putInt(this.context, "DB_MOVE_YES", 0);
                // Looper.myLooper() is the main looper here, because receivers run on the main
                // thread; on a thread without a looper, requireNonNull would throw.
                MessageHandler handlerr = new MessageHandler(this, Objects.requireNonNull(Looper.myLooper()), 13);
                new DbTaskThread(this, handlerr, 9).start();
            }
        } else {
            Log.i("dragon_test", "isBoot true");
            Cursor cursor;
            try {
                // After a reboot, re-register the alarms of all open notes that are still ahead
                cursor = dbHelper.getReadableDatabase().rawQuery("select *  from notes where isclose='0'", null);
                if (cursor.getCount() != 0) {
                    Log.i("dragon_test", "am cursor count : " + cursor.getCount());
                    for (int i = 0; i < cursor.getCount(); i++) {
                        cursor.moveToPosition(i);
                        // Each date part must parse as an integer; a bad value throws, which ends
                        // the loop for every row after it.
                        int date_s = Integer.parseInt(CalendarUtils.padTwoDigits(cursor.getString(cursor.getColumnIndexOrThrow("day"))));
                        int date_m = Integer.parseInt(CalendarUtils.padTwoDigits(cursor.getString(cursor.getColumnIndexOrThrow("month"))));
                        int date_y = Integer.parseInt(CalendarUtils.padTwoDigits(cursor.getString(cursor.getColumnIndexOrThrow("year"))));
                        // The time column is read as "hours:minutes", so "18:30" gives 18 and 30;
                        // fewer than two parts throws.
                        String[] timeParts = cursor.getString(cursor.getColumnIndexOrThrow("time")).split("\\:");
                        int time_h = Integer.parseInt(timeParts[0]);
                        int time_m = Integer.parseInt(timeParts[1]);

                        java.util.Calendar cal = java.util.Calendar.getInstance();
                        // The stored month counts from 1 and Calendar months from 0, so month 3
                        // becomes 2 (March); milliseconds keep the current clock's value.
                        cal.set(date_y, date_m - 1, date_s, time_h, time_m, 0);

                        // Times not later than now are skipped, so missed reminders are not fired
                        // after a reboot.
                        if (cal.compareTo(java.util.Calendar.getInstance()) > 0) {
                            new AlarmManager().setAlarm(context, cal, cursor.getInt(cursor.getColumnIndexOrThrow("id")));
                        }
                    }
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
                Log.i("dragon_test", "am exception : " + e.getMessage());
            } finally {
                // The helper is closed on every boot path, including when a row fails to parse.
                dbHelper.close();
            }
        }
    }
}
