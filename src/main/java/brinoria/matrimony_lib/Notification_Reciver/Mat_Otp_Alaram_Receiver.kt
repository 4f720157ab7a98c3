package brinoria.matrimony_lib.Notification_Reciver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Reminds a verified user who has not finished registering: the alarm set after the OTP check
 * posts the "complete your profile" notification, and a finished upload cancels it.
 */
class Mat_Otp_Alaram_Receiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Mat_NotificationHelper_aleram1(context).createNotification2(context)
    }

    /** Rings `day` days from now. */
    fun SetAlarm1(context: Context, day: Int) {
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + day * AlarmManager.INTERVAL_DAY, pending(context))
    }

    fun CancelAlarm(context: Context) {
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        am.cancel(pending(context))
    }

    private fun pending(context: Context): PendingIntent = PendingIntent.getBroadcast(
        context, 0, Intent(context, Mat_Otp_Alaram_Receiver::class.java), PendingIntent.FLAG_IMMUTABLE
    )
}
