/*
 * Serves Main_open_new as both a task-completion and an activity-result callback, with the
 * behavior chosen by switching_field. On task completion, value 2 logs the task's Boolean value
 * and may start an in-app review request once at least 15 days have passed since the stored
 * review_time; any other value stores review_complete. On an activity result, value 0 starts a
 * background restore from the returned URI under a progress dialog; any other value clears
 * Main_open.cachedAd when the add_remove preference is true.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import app.payment.BackgroundTask;
import app.payment.MessageHandler;
import review.ReviewFlowManager;
import review.ReviewServiceClient;
import tasks.PendingTask;
import tasks.TaskCompleteListener;
import tasks.TaskHandle;

import app.calendar.util.CalendarUtils;

import brinoria.telugu.calendar.activity.Main_open;
import brinoria.telugu.calendar.activity.Main_open_new;
import kotlin.jvm.internal.Intrinsics;

public final class MainResultCallback implements ActivityResultCallback<ActivityResult>, TaskCompleteListener {
    public final int switching_field;
    public final Main_open_new INSTANCE;

    public MainResultCallback(Main_open_new activity, int i) {
        this.switching_field = i;
        this.INSTANCE = activity;
    }

    @Override
    public final void onTaskComplete(TaskHandle task2) {
        Main_open_new main_open_new = this.INSTANCE;
        switch (this.switching_field) {
            case 2:
                if (task2.isSuccessful()) {
                    String message = "Config params updated: " + (Boolean) task2.getValue();
                    String tag = main_open_new.TAG;
                    Log.d(tag, message);
                    Log.d(tag, "Config params updated: value : " + main_open_new.currentLanguage);
                    // The review is considered only when currentLanguage is "1", review_complete
                    // is still empty and review_time is non-empty.
                    if (Intrinsics.areEqual(main_open_new.currentLanguage, "1")
                            && Intrinsics.areEqual(main_open_new.getSharedPreference().getString(main_open_new, "review_complete"), "")
                            && !Intrinsics.areEqual(main_open_new.getSharedPreference().getString(main_open_new, "review_time"), "")) {
                        String string = main_open_new.getSharedPreference().getString(main_open_new, "review_time");
                        // review_time must hold epoch milliseconds as digits. Any other text makes
                        // parseLong throw NumberFormatException out of this callback.
                        long parseLong = Long.parseLong(string);
                        long timeInMillis = Calendar.getInstance().getTimeInMillis();
                        // Both instants are formatted to day precision and parsed back, which
                        // drops the time of day. The difference therefore counts calendar-date
                        // boundaries in the default time zone: a time stored late one evening,
                        // checked just after midnight 15 dates later, gives 15 even though fewer
                        // than 15 full days passed.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                        String format = simpleDateFormat.format(Long.valueOf(timeInMillis));
                        String format2 = simpleDateFormat.format(Long.valueOf(parseLong));
                        long days;
                        try {
                            // TimeUnit.convert truncates toward zero. A ParseException sets days
                            // to 0, so no review is requested.
                            days = TimeUnit.DAYS.convert(simpleDateFormat.parse(format).getTime() - simpleDateFormat.parse(format2).getTime(), TimeUnit.MILLISECONDS);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            days = 0L;
                        }
                        // Ask for an in-app review once 15 days have passed since the stored time
                        if ((int) days >= 15 && CalendarUtils.isNetworkAvailable(main_open_new)) {
                            Context applicationContext = main_open_new.getApplicationContext();
                            // Falls back to the activity itself when getApplicationContext returns
                            // null.
                            Context context = applicationContext == null ? main_open_new : applicationContext;
                            ReviewFlowManager reviewManager = new ReviewFlowManager(new ReviewServiceClient(context));
                            PendingTask flowTask = reviewManager.requestReviewFlow();
                            flowTask.addCompleteListener(new ReviewCallbackWrapper(reviewManager, main_open_new, 0));
                        }
                    }
                }
                return;
            default:
                // getResult is called but its value is unused. Storing review_complete makes the
                // empty-value check in case 2 fail on later completions.
                task2.getResult();
                main_open_new.getSharedPreference().putString(main_open_new, "review_complete", "review_completed");
                return;
        }
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        Main_open_new main_open_new = this.INSTANCE;
        switch (this.switching_field) {
            case 0: {
                ActivityResult result = (ActivityResult) obj;
                Intent intent = result.getData();
                if (intent != null) {
                    Uri data = intent.getData();
                    // One-element flag array passed to both the handler and the background task,
                    // so they share one restore state.
                    boolean[] _dropbox_restore = {true};
                    // The final true makes the progress dialog indeterminate.
                    ProgressDialog dialog2 = ProgressDialog.show(main_open_new, "example_tec_saved", "Creating Restore Please wait....", true);
                    // The looper of the thread running this callback is passed to the handler, so
                    // its messages are handled on that thread.
                    Looper myLooper = Looper.myLooper();
                    MessageHandler handler = new MessageHandler(dialog2, _dropbox_restore, main_open_new, myLooper, 6);
                    new BackgroundTask(main_open_new, data, _dropbox_restore, handler, 1).start();
                } else {
                    // A result without data starts no restore.
                    Toast.makeText(main_open_new, "Please select a file to restore", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                Log.i("dragon_test", "Hello Billing out");
                // Only a true add_remove preference clears the ad that Main_open holds in
                // cachedAd.
                Boolean removed = main_open_new.getSharedPreference().getBoolean(main_open_new, "add_remove");
                if (removed) {
                    Log.i("dragon_test", "Hello Billing in");
                    Main_open.cachedAd = null;
                }
                return;
            }
        }
    }
}
