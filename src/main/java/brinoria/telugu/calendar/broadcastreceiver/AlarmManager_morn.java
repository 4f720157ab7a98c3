/*
 * Schedules and handles the morning broadcast. getAlarmTime finds the next 06:00, and setAlarm
 * registers a one-shot wake-up broadcast back to this receiver. onReceive posts today's thithi and
 * nakshatra when main_table has a row for the date, then always sets the next morning's alarm.
 * When the preference flags call for it, it also starts a database move once.
 */
package brinoria.telugu.calendar.broadcastreceiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Looper;
import android.widget.RemoteViews;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Objects;

import app.adapters.MessageHandler;
import app.calendar.util.CalendarUtils;
import app.db.CalendarDbHelper;
import app.listeners2.DbTaskThread;
import app.notification.NotificationHelper;
import brinoria.telugu.calendar.R;
import prefs.PrefsHelper;

/**
 * Every morning at 06:00: today's day (thithi and nakshatra) from main_table, shown as the daily notification that opens the day page. LauncherTask schedules it once;
 * each delivery schedules the next day's.
 */
public class AlarmManager_morn extends BroadcastReceiver {
    public static PrefsHelper sharedPreference = new PrefsHelper(2);
    public Context context;

    /** The next 6:00 from now. */
    public static Calendar getAlarmTime() throws ParseException {
        Calendar cal = Calendar.getInstance();
        Calendar at = Calendar.getInstance();
        // The lenient parse accepts the one-digit hour 6 against HH; only the hour and minute are
        // used afterwards.
        at.setTime(new SimpleDateFormat("HH:mm").parse("6:00"));
        cal.set(Calendar.HOUR_OF_DAY, at.get(Calendar.HOUR_OF_DAY));
        cal.set(Calendar.MINUTE, at.get(Calendar.MINUTE));
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        // Called at 05:50 this returns today's 06:00; at exactly 06:00 or later it returns
        // tomorrow's, because an equal time is not after now.
        if (!cal.after(Calendar.getInstance())) {
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        return cal;
    }

    public static void setAlarm(Context context, Calendar cal) {
        android.app.AlarmManager am = (android.app.AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(context, AlarmManager_morn.class);
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        // Request code 6 with this receiver class as the target; the alarm is one-shot and is
        // renewed by each delivery.
        am.set(android.app.AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), PendingIntent.getBroadcast(context, 6, i, flags));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Kept on the instance before this receiver is handed to DbTaskThread and MessageHandler
        // below.
        this.context = context;
        Calendar day = Calendar.getInstance();
        // Adding zero days leaves today, so the morning notice is about the current date while the
        // evening one is about the next.
        day.add(Calendar.DAY_OF_MONTH, 0);
        // The day and month are unpadded and the month is shifted from its 0-based value; the
        // string must equal main_table's date text for the lookup to match.
        String date = day.get(Calendar.DAY_OF_MONTH) + "/" + (day.get(Calendar.MONTH) + 1) + "/" + day.get(Calendar.YEAR);
        CalendarDbHelper db = new CalendarDbHelper(context);
        Cursor c = db.getReadableDatabase().rawQuery("select Thithi,Nakshatra from main_table where date = ?", new String[]{date});
        // When there is no row nothing is posted, but rescheduling below still runs.
        if (c.moveToFirst()) {
            String text = date + "  " + c.getString(0) + "  " + c.getString(1);
            RemoteViews small = new RemoteViews(context.getPackageName(), R.layout.notification_shown_st);
            small.setImageViewResource(R.id.image, R.drawable.logo);
            small.setTextViewText(R.id.title, text);
            RemoteViews big = new RemoteViews(context.getPackageName(), R.layout.notification_shown_bi);
            big.setImageViewResource(R.id.image, R.drawable.logo);
            big.setTextViewText(R.id.title, text);
            new NotificationHelper(context).showCustomView(small, big, date, sharedPreference.getInt(context, "sund_chk1"));
        }
        c.close();
        db.close();
        try {
            // Rescheduling is the last step before the move check; a ParseException from the fixed
            // string is only printed and leaves no next alarm.
            setAlarm(context, getAlarmTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A pending database move runs once on a background thread, as in the note reminder receiver.
        if (sharedPreference.getInt(context, "DB_MOVE_neww" + CalendarUtils.getVersionCode(context)) == 0 && sharedPreference.getInt(context, "DB_MOVE_YES") == 1) {
            // Cleared before starting the thread, so the move starts at most once per flag
            // setting.
            sharedPreference.putInt(context, "DB_MOVE_YES", 0);
            // onReceive runs on the main thread, so myLooper() is not null here; this receiver
            // uses task kind 11 and the evening one uses 10.
            new DbTaskThread(this, new MessageHandler(this, Objects.requireNonNull(Looper.myLooper()), 13), 11).start();
        }
    }
}
