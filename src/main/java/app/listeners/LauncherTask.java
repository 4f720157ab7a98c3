/*
 * Background thread for launcher startup work, with the job chosen by a mode fixed at
 * construction. The config branch gets the default remote config helper, queues a fetch task with
 * a settings builder on the helper's executor, and fetches and activates, handing the home slider
 * value to a listener. It also schedules the evening and morning alarms once and sets a one-time
 * broadcast fifteen days ahead. The last branch builds an event handler and connects it through a
 * ServiceConnector, unless the add_remove preference is true. All of this state is read from and
 * written to the launcher activity.
 */
package app.listeners;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.emoji2.text.u_2;

import app.billing.BillingRunnable;
import com.google.android.gms.internal.ads.TaskAndMaterialHelpers;
import config.AdHelper;
import config.RemoteConfigService;
import connection.ServiceConnector;
import core.FirebaseAppHolder;
import defaults.ConfigDefaults;
import keyboard.FiamDismissListener;
import brinoria.telugu.calendar.activity.Launcher_Activity;
import brinoria.telugu.calendar.broadcastreceiver.AlarmManager_eve;
import brinoria.telugu.calendar.broadcastreceiver.AlarmManager_morn;
import brinoria.telugu.calendar.broadcastreceiver.Offline_pdf_noti;
import app.search.DatabaseSetup;
import app.support.AppEventHandler;
import tasks.ConfigFetchTask;

import java.io.PrintStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;

public final class LauncherTask extends Thread {
    /**
     * Both fields are final and set once, so run always works on the same activity and mode.
     */
    public final Launcher_Activity activity;public final int mode;


public LauncherTask(Launcher_Activity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
    }

    public final void run() {
        Launcher_Activity activity = this.activity;
        // 0: remote config and alarms, 1: starts mode 2, otherwise: purchase client setup
        switch (this.mode) {
            case 0:
                PrintStream oout = System.out;
                oout.println("remote check : begin");
                AdHelper adHelper = ((RemoteConfigService) FirebaseAppHolder.getInstance().get(RemoteConfigService.class)).getDefault();
                activity.remoteConfig = adHelper;

                int[] value = ConfigDefaults.DEFAULTS;
                u_2 builder = new u_2();
                builder.a = 60L;
                builder.b = 3600L;
                ConfigFetchTask fetchTask = new ConfigFetchTask(adHelper, builder,6);
                TaskAndMaterialHelpers.call(fetchTask, adHelper.executor);

                activity.remoteConfig.fetch();

                // Starts as "0" and is set back to "0" if the lookup throws, so a failed lookup
                // passes "0" to the listener below.
                String fams_id = "0";

                try {
                    fams_id = activity.remoteConfig.getHandler.getString("TEC_HOME_SLIDER");
                    oout.println("remote check : inside try");
                } catch (Exception e) {
                    fams_id = "0";
                }

                // The slider value was read before this fetch-and-activate finishes, so the
                // listener gets that earlier value, not the newly activated one.
                activity.remoteConfig.fetchAndActivate().k(activity, new FiamDismissListener(activity, fams_id, 27));

                // Values 0, 1 and 2 all schedule both alarms, and writing 3 afterwards makes later
                // runs skip this block until the preference changes.
                if (activity.sharedPreference.getInt(activity, "alarm_sett") == 0 || activity.sharedPreference.getInt(activity, "alarm_sett") == 1 || activity.sharedPreference.getInt(activity, "alarm_sett") == 2) {
                    new AlarmManager_eve();
                    // A ParseException from one alarm is only logged, so it does not stop the
                    // other alarm or the write of 3.
                    try {
                        AlarmManager_eve.setAlarm(activity, AlarmManager_eve.getAlarmTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    new AlarmManager_morn();
                    try {
                        AlarmManager_morn.setAlarm(activity, AlarmManager_morn.getAlarmTime());
                    } catch (ParseException e2) {
                        e2.printStackTrace();
                    }
                    activity.sharedPreference.putInt(activity, "alarm_sett", 3);
                }

                if (activity.sharedPreference.getInt(activity.getApplicationContext(), "isfirstwordday") == 0) {
                    Intent intent = new Intent(activity, Offline_pdf_noti.class);

                    // The current time cast to int is used as the request code; the cast keeps
                    // only the low 32 bits, so the code may be negative.
                    int time = (int) System.currentTimeMillis();
                    PendingIntent pintent;
                    // From Android 12 (API S) PendingIntent needs an explicit mutability flag, so
                    // FLAG_MUTABLE is used there and FLAG_UPDATE_CURRENT on older versions.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        pintent = PendingIntent.getBroadcast(activity, time, intent, PendingIntent.FLAG_MUTABLE);
                    } else {
                        pintent = PendingIntent.getBroadcast(activity, time, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    }
                    AlarmManager alarm = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);

                    // The time is set to 08:00:00 today and then moved 15 days ahead; milliseconds
                    // keep their current value, and Calendar rolls over month ends.
                    Calendar m = Calendar.getInstance();

                    m.setTimeInMillis(System.currentTimeMillis());
                    m.set(Calendar.HOUR_OF_DAY, 8);
                    m.set(Calendar.MINUTE, 0);
                    m.set(Calendar.SECOND, 0);

                    m.add(Calendar.DAY_OF_MONTH, 15);

                    alarm.set(AlarmManager.RTC_WAKEUP, m.getTimeInMillis(), pintent);
                    // Marks the reminder as scheduled, so later runs skip this block.
                    activity.sharedPreference.putInt(activity.getApplicationContext(), "isfirstwordday", 1);
                }
                return;

            case 1:
                // Does no work of its own; the new thread runs the default branch below.
                new LauncherTask(activity, 2).start();
                return;

            default:
                // Any exception in this branch is swallowed, so a failed setup leaves the
                // activity's appEventHandler as it was, with no further log.
                try {
                    PrintStream out = System.out;
                    out.println("=====feedback_update_thread starts listener");
                    // When add_remove is true nothing is set up and the activity keeps its earlier
                    // appEventHandler.
                    if (!activity.sharedPreference.getBoolean(activity, "add_remove")) {
                        AppEventHandler appEventHandler = new AppEventHandler();
                        appEventHandler.owner = new ArrayList();
                        appEventHandler.key = activity;
                        appEventHandler.target = activity;


                        if (activity == null) {
                            throw new IllegalArgumentException("Please provide a valid Context.");
                        }
                        ServiceConnector connector = new ServiceConnector(activity, appEventHandler);

                        appEventHandler.cachedValue = connector;
                        connector.startConnection(new DatabaseSetup(appEventHandler, new BillingRunnable(appEventHandler, 0)));
                        activity.appEventHandler = appEventHandler;
                    }

                    out.println("=====feedback_update_thread ends listener");
                } catch (Exception unused) {

                }
        }
    }
}
