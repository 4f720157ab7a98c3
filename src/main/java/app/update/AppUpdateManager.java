/*
 * Starts an in-app update from an AppUpdateInfo and asks the bound update service for update info.
 * requestUpdateInfo2 posts a RequestTask to the binder's handler and at once returns the task of a
 * ResponseCallback, which completes later. startUpdate launches the selected PendingIntent through
 * the activity for a result.
 */
package app.update;

import android.content.Context;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.internal.ads.TaskAndMaterialHelpers;

import core.AlertController;

import tasks.PendingTask;

import tasks.ResponseCallback;

import updateservice.Logger;

import updateservice.RequestTask;

import updateservice.ServiceBinder;

public final class AppUpdateManager {
    public final PlayUpdateService service;

    public final Context context;

    public AppUpdateManager(PlayUpdateService service, Context context) {
        new Handler(Looper.getMainLooper());
        this.service = service;
        this.context = context;
    }

    public static void startUpdate(AppUpdateInfo appUpdateInfo,
                                   AppCompatActivity activity) throws IntentSender.SendIntentException {
        ActivityActionClickListener activityAction = ActivityActionClickListener.create();

        if (activity == null) {
            return;
        }

        if (appUpdateInfo != null) {
            // selectIntent only reads fields that nothing changes between the two calls, so the
            // launch below gets the same non-null intent this check saw.
            if (appUpdateInfo.selectIntent(activityAction) == null ) return;
            // started is set before the launch, so it stays true even if
            // startIntentSenderForResult throws SendIntentException.
            if (!appUpdateInfo.started) {
                appUpdateInfo.started = true;

                // Request code 200 is handed back to the activity's onActivityResult, where the
                // update result can be told apart from other results.
                activity.startIntentSenderForResult(
                        appUpdateInfo.selectIntent(activityAction).getIntentSender(),
                        200,
                        null,
                        0,
                        0,
                        0,
                        null);
            }
        }
    }

    public final PendingTask requestUpdateInfo2 ()
    {
        PendingTask result;
        String packageName = context.getPackageName();
        Logger logger = PlayUpdateService.logger;
        ServiceBinder binder = service.binder;
        // With no bound service, code -9 is logged and wrapped in an AlertController, which is
        // passed to TaskAndMaterialHelpers.forException.
        if (binder == null) {
            logger.error("onError(%d)", -9);
            result = TaskAndMaterialHelpers.forException(new AlertController(-9, 1));
        } else {
            logger.info("requestUpdateInfo(%s)", packageName);
            // The same ResponseCallback fills two argument slots in each RequestTask. The outer
            // task gets the binder and the inner info task and is the one posted to the binder's
            // handler.
            ResponseCallback checkpoint = new ResponseCallback();
            RequestTask infoTask = new RequestTask(service, checkpoint, packageName, checkpoint);
            RequestTask task = new RequestTask(binder, checkpoint, checkpoint, infoTask);
            binder.handler().post(task);
            // Returns before the posted task has run, so callers learn the outcome only when this
            // task completes.
            return checkpoint.task;
        }

        return result;
    }

}
