/*
 * Schedules a one-shot alarm whose broadcast comes back to this receiver, which then hands the
 * context to createNotification3 of Mat_NotificationHelper_aleram1. SetAlarm1 and CancelAlarm
 * build an identical PendingIntent, so a cancel removes what a set registered.
 */
package brinoria.matrimony_lib.Notification_Reciver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Reminds a registered user to look at the matched profiles: set once a day ("tomo" rings
 * tomorrow), it posts the match notification.
 */
class Mat_Match_Alaram_Receiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Mat_NotificationHelper_aleram1(context).createNotification3(context)
    }

    fun SetAlarm1(context: Context, time: String) {
        // Only the exact string "tomo" waits one day (86,400,000 ms); anything else, null too,
        // gives 0, so the alarm is due at once.
        val days = if (time == "tomo") 1 else 0
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + days * AlarmManager.INTERVAL_DAY, pending(context))
    }

    fun CancelAlarm(context: Context) {
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        am.cancel(pending(context))
    }

    private fun pending(context: Context): PendingIntent = PendingIntent.getBroadcast(
        context, 1, Intent(context, Mat_Match_Alaram_Receiver::class.java), PendingIntent.FLAG_IMMUTABLE
    )
}
