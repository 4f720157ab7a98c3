/*
 * Posts a recurring promotional notification that opens the PDF store screen, and schedules itself
 * again each time. On every broadcast, boot included, it first sets the next broadcast to this
 * receiver 15 days ahead. On Android O and later it also registers the notification channel. On a
 * normal firing it prepares the store library, stores a preference flag, and shows notification
 * 100 with a custom layout whose text comes from getRandomMessage. Because the alarm is set before
 * anything else, a failure while building the notification does not break the chain.
 */
package brinoria.telugu.calendar.broadcastreceiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import app.notification.NotificationContextWrapper;

import app.utils.AppHtmlUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

import store.AppUtils;

import brinoria.pdf.store.library.MainProductView;
import brinoria.telugu.calendar.R;

import prefs.PrefsHelper;



public class Offline_pdf_noti extends BroadcastReceiver {
    /**
     * One channel id serves both for creating the channel and for the builder on API 26 and later.
     */
    private static final String OFFLINE_PDF_CHANNEL = "pdf_store_offers";
    public PrefsHelper prefHelper;

    @Override
    public final void onReceive(Context context, Intent intent) {
        System.out.println("Reciver call");
        Intent i = new Intent(context, Offline_pdf_noti.class);
        // Casting the millisecond clock to int keeps its low 32 bits, giving a request code that
        // varies between firings, so each scheduling creates its own PendingIntent.
        int id = (int) System.currentTimeMillis();
        PendingIntent pi = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.getBroadcast(context, id, i, PendingIntent.FLAG_MUTABLE) : PendingIntent.getBroadcast(context, id, i, PendingIntent.FLAG_UPDATE_CURRENT);
        android.app.AlarmManager am = (android.app.AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        java.util.Calendar cal1 = java.util.Calendar.getInstance();
        // Next reminder: 15 days ahead at a random hour from 8 to 19
        int randomNumber = new Random().nextInt(12);
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.setTimeInMillis(java.lang.System.currentTimeMillis());
        cal.set(java.util.Calendar.HOUR_OF_DAY, 8 + randomNumber);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        // The hour is set first and then 15 days are added. With a random value of 4, the next
        // firing is at 12:00:00 fifteen days from today, and milliseconds keep the current clock's
        // value.
        cal.add(Calendar.DATE, 15);
        // This runs before the boot check, so a BOOT_COMPLETED broadcast also restarts the 15-day
        // cycle.
        am.set(android.app.AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pi);
        System.out.println("time set" + cal.getTimeInMillis());
        NotificationContextWrapper notificationHelper = new NotificationContextWrapper(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(OFFLINE_PDF_CHANNEL, "PDF Store", NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(true);
            channel.enableVibration(true);
            channel.setShowBadge(true);
            // Creating a channel whose id already exists does not add a second channel, so
            // repeating this on every firing is harmless.
            notificationHelper.getManager().createNotificationChannel(channel);
        }

        prefHelper = new PrefsHelper(2);
        String requestAction = intent.getAction();
        boolean isBoot = requestAction != null && requestAction.equalsIgnoreCase("android.intent.action.BOOT_COMPLETED");
        if (!isBoot) {
            System.out.println("notification create");
            Notification.Builder builder = new Notification.Builder(context);
            if (Build.VERSION.SDK_INT >= 26) {
                // The builder created above is replaced in both branches; only the channel-aware
                // constructor differs.
                builder = new Notification.Builder(context, OFFLINE_PDF_CHANNEL);
            } else {
                builder = new Notification.Builder(context);
            }
            try {
                // The store library receives the saved colour code and the home activity name, in
                // this order, before its product screen can be opened from the notification.
                AppUtils.setColorCode(context, prefHelper.getString(context, "color_codee"));
                AppUtils.prepare(context);
                AppUtils.setHomeActivity(context, "brinoria.telugu.calendar.activity.Main_open");
                AppUtils.finishSetup(context);
                Intent i2 = new Intent(context, MainProductView.class).putExtra("lang", "te");
                SharedPreferences pref = context.getSharedPreferences("pdfstore_lib_pref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt("PDF_STORE_LIB_deeb_link_via", 1);
                // commit writes synchronously, so the flag is stored before the notification is
                // posted.
                editor.commit();
                i2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                // Request code 100 is fixed. Before API 31, FLAG_CANCEL_CURRENT cancels any
                // earlier content intent and builds a new one.
                PendingIntent pintent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.getActivity(context, 100, i2, PendingIntent.FLAG_MUTABLE) : PendingIntent.getActivity(context, 100, i2, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                builder.setContentIntent(pintent);
                builder.setTicker(context.getResources().getString(R.string.app_name));
                builder.setSmallIcon(R.drawable.ic_stat_name_small);
                builder.setAutoCancel(true);
                // The default notification sound is applied both as the explicit sound URI and
                // through DEFAULT_SOUND.
                builder.setSound(soundUri).setDefaults(Notification.DEFAULT_SOUND).setContentTitle("Acme Almanac");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    AppHtmlUtils.doNothing();
                    builder.setStyle(AppHtmlUtils.createDecoratedCustomViewStyle());
                }
                Notification n = builder.build();
                RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_shown_st);
                contentView.setImageViewResource(R.id.image, R.drawable.logo);
                contentView.setTextViewText(R.id.title, getRandomMessage());
                // Assigning contentView after build overrides the standard content with the custom
                // layout: the logo plus a randomly chosen message.
                n.contentView = contentView;
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // The fixed id 100 makes each new promotion replace the previous one instead of
                // stacking.
                notificationManager.notify(100, n);
            } catch (Exception e) {
                // Errors are only printed; the next alarm was already scheduled above.
                System.out.println("exception : " + e.getMessage());
            }
        }
    }

    /**
     * Chooses one of the five fixed Telugu messages at random, each equally likely, because
     * nextInt(size) returns 0 to 4.
     */
    public static String getRandomMessage() {
        ArrayList<String> messages = new ArrayList<>();
        messages.add("Acme Pdf store లో అష్టాదశ పురాణాల pdf కావాలా ఇక్కడ క్లిక్ చేయండి.");
        messages.add("కాలసర్ప దోషం అంటే ఏమిటి క్లిక్ చేయండి.");
        messages.add("Acme Pdf store లో నవగ్రహాల pdf కావాలా ఇక్కడ క్లిక్ చేయండి.");
        messages.add("Acme Pdf store లో వాస్తు pdf కావాలా ఇక్కడ క్లిక్ చేయండి.");
        messages.add("Acme Pdf Store లో ఆధ్యాత్మిక శ్లోకాలు, స్తోత్రాలు, నవగ్రహాలు, స్పోకెన్ ఇంగ్లీష్, కాలసర్ప దోషము, వాస్తు విజ్ఞానం ఇటువంటి మరెన్నో E-Books ఈ Acme  Pdf store లో లభించును. ఇక్కడ క్లిక్ చేయండి");

        Random rand = new Random();
        return messages.get(rand.nextInt(messages.size()));
    }

}
