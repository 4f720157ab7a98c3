/*
 * Runs one of many unrelated deferred jobs against a single target object, choosing the job by the
 * integer type code fixed at construction. Each case casts target to the class it needs. The jobs
 * include clearing an expired app set ID, logging an app-backgrounded measurement event, timing
 * out RPCs and wake locks, settling a bottom sheet, starting split receivers, showing an in-app
 * message window, refreshing a token, finishing a payment screen, closing streams, and updating
 * calendar screens from downloaded JSON. Instances chain only through their targets; for example,
 * type 20 posts a type 19 instance that wraps itself.
 */
package app.dispatch;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.m3_2;
import com.google.android.gms.internal.ads.TaskAndMaterialHelpers;
import com.google.android.gms.internal.measurement.fa_2;
import com.google.android.gms.internal.measurement.ia_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.brinoria.telugu.vivaha.teluguvivahalib.activity.HomepageActivity;
import com.brinoria.telugu.vivaha.teluguvivahalib.activity.SubhaMoogurthaActivity;
import com.paytm.pgsdk.PaytmWebView;

import app.adapters.MessageHandler;
import app.calendar.util.CalendarUtils;
import app.clicks.FiamContext;
import app.clicks.FiamShowTask;
import app.db.util.PaytmWebHolder;
import app.db.util.TransactionCallback;
import app.db.util.TransactionManager;
import app.handler.UiTask;
import app.model.DataRow;
import app.model.ImageItem;
import app.payment.NetworkTaskThread;
import app.slider.HomeSliderAdapter;
import app.slider.SliderTransformAnimation;

import callbacks.CallbackRegistry;

import splitcompat.SplitCompatCache;

import measurement.AppMeasurementService;
import measurement.BackgroundEvent;
import measurement.ConfigStore;
import measurement.EventLogger2;
import measurement.FlagsConfig;
import measurement.MeasurementValidator;
import measurement.RateLimiter;
import measurement.TriggerRegistry;
import measurement.TriggerRunnable;

import splitreceiver.SplitReceiverManager;
import splitreceiver.SplitReceiverRegistrar;

import splitloader.BroadcastReceiverTask;

import support.SessionTracker;
import support.SheetStateTask;

import wakelock.TimedWakeLock;

import tasks.PendingTask;
import tasks.ResponseCallback;
import tasks.TaskHandle;
import tasks.TaskHolder;

import continuations.CombinedTaskFunc;

import sources.TaskSource;

import app.listeners.DeepLinkRunnable;
import app.listeners.MainOpenHandler;

import binding.FiamController;

import fiamlayout.ModalFiamView;

import keyboard.FiamDismissListener;

import net.calnero.paytm.nativesdk.base.DependencyProvider;

import brinoria.telugu.calendar.activity.Kp_lists;
import brinoria.telugu.calendar.activity.Launcher_Activity;
import brinoria.telugu.calendar.activity.Main_Indexing1;
import brinoria.telugu.calendar.activity.Main_open;
import brinoria.telugu.calendar.activity.Main_open_new;
import brinoria.telugu.calendar.activity.Main_story;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import appset.AppSetIdContext;

import tokens.TokenRefreshTask;

import prefs.PrefsHelper;

import anim.ViewAnimatorListener;

import stream.BufferedStreamWriter;
import stream.StreamExecutor;

import indicator.IndicatorAnimationType2;

import fiam.FiamAlphaController;
import fiam.FiamDisplayManager;
import fiam.FiamDragTouchListener;
import fiam.FiamParams;
import fiam.FiamTouchListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import android.support.v4.media.MergedHandler;

import androidx.fragment.app.f_2;

/**
 * Each instance is a Runnable, so the caller picks the thread. Cases that touch views, dialogs or
 * activities assume they run on the thread that owns those views.
 */
public final class DispatchRunnable implements Runnable {
    // Selects which deferred task run() performs on target.
    public final int type;
    /**
     * The object the selected case works on, cast to the class that case expects, so type and
     * target must be chosen together. A mismatched pair fails with ClassCastException only when
     * run() executes. For type 19, target is another DispatchRunnable whose own target is a
     * Launcher_Activity.
     */
    public final Object target;

    /**
     * Stores the pair as given; the pair is not checked until run() casts target.
     */
    public DispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Shortcut for the app set ID expiry check, which is always type 1.
     */
    public DispatchRunnable(AppSetIdContext appSetIdContext) {
        this.type = 1;
        this.target = appSetIdContext;
    }

    /**
     * Dispatches on type. Cases 22 and 23 do nothing, and case 24 ends with break, which also
     * falls out of the switch. Any code not listed goes to default and refreshes a Main_story
     * adapter.
     */
    @Override // java.lang.Runnable
    public final void run() {
        // Declared outside the switch so that case 12 can assign it inside a try and read it after
        // the catch.
        PackageInfo packageInfo = null;
        switch (this.type) {
            // RPC timeout: offers a TIMEOUT IOException to the callback. The warning is logged
            // only when trySetError returns true; otherwise the call leaves no trace.
            case 0:
                IOException iOException = new IOException("TIMEOUT");
                if (((ResponseCallback) this.target).trySetError(iOException)) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            case 1:
                AppSetIdContext appSetIdContext = (AppSetIdContext) this.target;
                // A stored value of -1 means no use has ever been recorded, so no expiry is
                // computed and nothing is cleared.
                long lastUsedTime = appSetIdContext.context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).getLong("app_set_id_last_used_time", -1L);
                long expiryTime = -1;
                if (lastUsedTime != -1) {
                    // The expiry is the last-used time plus a fixed window in the same millisecond
                    // units as System.currentTimeMillis. For example, a last use at 1000 gives an
                    // expiry of 1000 + 33696000000.
                    expiryTime = lastUsedTime + 33696000000L;
                }
                // Only an expired entry is cleared; an unexpired or absent one leaves the
                // preferences untouched.
                if (expiryTime != -1 && System.currentTimeMillis() > expiryTime) {
                    Context context = appSetIdContext.context;
                    // The ID and its timestamp are removed in two separate synchronous commits. A
                    // failed first commit is logged but does not stop the second.
                    boolean commit = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id").commit();
                    String tag = "AppSet";
                    // The ternary only drops the package name from the message when it is empty;
                    // the log line is the same text either way.
                    if (!commit) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e(tag, packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id_last_used_time").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e(tag, packageName.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName) : new String("Failed to clear app set ID last used time for App "));
                        return;
                    }
                    return;
                }
                return;
            // Handles the app going to the background: logs it, sets the session flag, marks the
            // service as backgrounded, and then records when that happened.
            case 2:
                BackgroundEvent backgroundEvent = (BackgroundEvent) this.target;
                SessionTracker sessionTracker = backgroundEvent.tracker;
                long timestamp = backgroundEvent.timestamp;
                ((AppMeasurementService) sessionTracker.service).ensureInitialized();
                AppMeasurementService appMeasurementService = (AppMeasurementService) sessionTracker.service;
                appMeasurementService.getLogger().backgroundLog.logEvent("Application going to the background");
                ((AppMeasurementService) sessionTracker.service).getPrefs().sessionFlag.set(true);
                AppMeasurementService appMeasurementService2 = (AppMeasurementService) sessionTracker.service;
                appMeasurementService2.ensureInitialized();
                appMeasurementService2.backgrounded = true;
                // Only when the config reports it is not enabled are the rate limiter reset and
                // the session delegate called with the event's elapsed time.
                if (!((AppMeasurementService) sessionTracker.service).getConfig().isEnabled()) {
                    m3_2 sessionDelegate = ((AppMeasurementService) sessionTracker.service).sessionDelegate;
                    long elapsedTime = backgroundEvent.elapsedTime;
                    ((RateLimiter) sessionDelegate.F).reset();
                    ((AppMeasurementService) sessionTracker.service).sessionDelegate.d(elapsedTime, false, false);
                }
                ((ia_2) fa_2.m.get()).getClass();
                // With the background-logging flag on, the timestamp is only written to the detail
                // log, and the return skips the "_ab" event below.
                if (((AppMeasurementService) sessionTracker.service).getConfig().isFlagEnabled(null, FlagsConfig.BACKGROUND_LOGGING)) {
                    EventLogger2 logger = ((AppMeasurementService) sessionTracker.service).getLogger();
                    logger.detailLog.logEvent(timestamp, "Application backgrounded at: timestamp_millis");
                    return;
                }
                ((AppMeasurementService) sessionTracker.service).getEvents().logEvent(timestamp, new Bundle(), "auto", "_ab");
                return;
            // Registers a trigger only when the config store's status is exactly 1. Any other
            // status logs a warning and starts nothing.
            case 3:
                MeasurementValidator measurementValidator = (MeasurementValidator) this.target;
                ConfigStore configStore = measurementValidator.config;
                MeasurementValidator.checkConfig(configStore);
                configStore.ensureLoaded();
                // ensureLoaded runs first so that getStatus reads loaded data.
                if (!(configStore.getStatus() == 1)) {
                    EventLogger2 logger = measurementValidator.logger;
                    MeasurementValidator.checkLogger(logger);
                    logger.warnLog.logEvent("registerTrigger called but app not eligible");
                    return;
                }
                TriggerRegistry triggerRegistry = measurementValidator.triggers;
                MeasurementValidator.checkTrigger(triggerRegistry);
                // The trigger work runs on a new plain thread, so run() returns without waiting
                // for it.
                new Thread(new TriggerRunnable(triggerRegistry, 3)).start();
                return;
            // Wake-lock timeout: force-releases a lock that is still held when this runs.
            case 4:
                TimedWakeLock timedWakeLock = (TimedWakeLock) this.target;
                // Holding the lock's monitor keeps the held check, the forced release and the
                // fallback from interleaving with other code that synchronises on the same object.
                synchronized (timedWakeLock.lock) {
                    if (timedWakeLock.isHeld()) {
                        Log.e("WakeLock", String.valueOf(timedWakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        timedWakeLock.forceRelease();
                        // If the forced release still leaves the lock held, state is set to 1
                        // before a normal release is attempted.
                        if (timedWakeLock.isHeld()) {
                            timedWakeLock.state = 1;
                            timedWakeLock.release();
                            return;
                        }
                    }
                    return;
                }
            // Cancels the holder's current task under its lock. A null task means there is nothing
            // to cancel.
            case 5:
                synchronized (((TaskHolder) this.target).lock) {
                    TaskHandle taskHandle = ((TaskHolder) this.target).task;
                    if (taskHandle != null) {
                        taskHandle.cancel();
                        return;
                    }
                    return;
                }
            // Drives a bottom sheet toward targetState.
            case 6:
                SheetStateTask sheetStateTask = (SheetStateTask) this.target;
                // The pending flag is cleared before any work, whichever branch follows.
                sheetStateTask.pending = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) sheetStateTask.behavior;
                // While the drag helper reports it is still settling, the task keeps settling
                // toward targetState. Once it stops, or if there is no helper, the final state is
                // applied instead.
                if (sheetStateTask.dragHelper == null || !sheetStateTask.dragHelper.continueSettling(true)) {
                    SheetStateTask sheetStateTask2 = (SheetStateTask) this.target;
                    // The target state is applied only if the sheet is still in state 2. Any other
                    // state means the sheet has already left it, so nothing is overwritten.
                    if (((BottomSheetBehavior) sheetStateTask2.behavior).getState() != 2) {
                        return;
                    }
                    ((BottomSheetBehavior) sheetStateTask2.behavior).setState(sheetStateTask2.targetState);
                    return;
                }
                SheetStateTask sheetStateTask3 = (SheetStateTask) this.target;
                sheetStateTask3.continueSettling(sheetStateTask3.targetState);
                return;
            // Simulates a tap on the text field's end icon.
            case 7:
                View view = ((TextInputLayout) this.target).findViewById(com.google.android.material.R.id.text_input_end_icon);
                view.performClick();
                // Skips drawable state transitions so that the icon shows its resulting state at
                // once rather than animating.
                view.jumpDrawablesToCurrentState();
                return;
            // Lazily creates one SplitReceiverManager per process and starts it.
            case 8:
                Context context = (Context) this.target;
                AtomicReference atomicReference = SplitCompatCache.cache;
                try {
                    BroadcastReceiverTask receiverTask;
                    // Creation is synchronised on the class so that concurrent runs create only
                    // one instance.
                    synchronized (SplitReceiverManager.class) {
                        if (SplitReceiverManager.instance == null) {
                            SplitReceiverRegistrar registrar = SplitReceiverRegistrar.INSTANCE;
                            SplitReceiverManager.instance = new SplitReceiverManager(context);
                        }
                        receiverTask = SplitReceiverManager.instance;
                    }
                    // start() is called outside the synchronized block, on whichever instance was
                    // found or created.
                    receiverTask.start();
                    return;
                } catch (SecurityException unused) {
                    Log.e("SplitCompat", "Failed to set broadcast receiver to always on.");
                    return;
                }
            // Storage cleanup failures of any Exception type are logged and swallowed.
            case 9:
                try {
                    ((SplitCompatCache) this.target).storage.cleanup();
                    return;
                } catch (Exception e) {
                    Log.e("SplitCompat", "Failed to cleanup splitcompat storage", e);
                    return;
                }
            // Shows an in-app message window unless one is already visible or the activity is
            // finishing.
            case 10:
                FiamDisplayManager fiamDisplayManager = ((FiamShowTask) this.target).context.displayRenderer;
                FiamController fiamController = ((FiamShowTask) this.target).controller;
                Activity activity = ((FiamShowTask) this.target).activity;
                FiamController activeController = fiamDisplayManager.activeController;
                // A null active controller counts as not shown. A controller whose view is no
                // longer shown does not block a new one.
                if (activeController == null ? false : activeController.getView().isShown()) {
                    Log.i("FIAM.Display", "Fiam already active. Cannot show new Fiam.");
                } else if (activity.isFinishing()) {
                    Log.i("FIAM.Display", "Activity is finishing or does not have valid window token. Cannot show FIAM.");
                } else {
                    FiamParams params = fiamController.getParams();
                    // Width, height and flags come from the controller's params; the window type
                    // and pixel format are fixed.
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(params.width, params.height, 1003, params.flags, -3);
                    Rect insets = FiamDisplayManager.getInsets(activity);
                    // When the gravity has all bits of 48 set, the window's y offset is set to the
                    // activity's top inset.
                    if ((params.gravity.intValue() & 48) == 48) {
                        layoutParams.y = insets.top;
                    }
                    // Gravity is copied from the params after the inset check, with a fixed 0.3
                    // dim and no window animations.
                    layoutParams.dimAmount = 0.3f;
                    layoutParams.gravity = params.gravity;
                    layoutParams.windowAnimations = 0;
                    WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                    windowManager.addView(fiamController.getView(), layoutParams);
                    Rect insets2 = FiamDisplayManager.getInsets(activity);
                    Log.d("FIAM.Display", "Inset (top, bottom): (" + insets2.top + ", " + insets2.bottom + ")");
                    Log.d("FIAM.Display", "Inset (left, right): (" + insets2.left + ", " + insets2.right + ")");
                    // Only modal views get a touch listener. A width of -1 (full width) gets the
                    // plain listener; any other width gets the drag listener, which also receives
                    // the layout params and window manager.
                    if (fiamController instanceof ModalFiamView) {
                        FiamDismissListener fiamDismissListener = new FiamDismissListener(fiamDisplayManager, fiamController, 1);
                        FiamTouchListener fiamTouchListener = params.width.intValue() == -1 ? new FiamTouchListener(fiamController.getTouchView(), fiamDismissListener) : new FiamDragTouchListener(fiamController.getTouchView(), fiamDismissListener, layoutParams, windowManager, fiamController);
                        fiamController.getTouchView().setOnTouchListener(fiamTouchListener);
                    }
                    // Recording the controller here is what makes the already-active check block
                    // the next show.
                    fiamDisplayManager.activeController = fiamController;
                }
                // When the params ask for animation, the view starts hidden and one measured
                // height above its place, then animates there with a listener.
                if (((FiamShowTask) this.target).controller.getParams().animate) {
                    FiamContext fiamContext = ((FiamShowTask) this.target).context;
                    FiamAlphaController alphaController = fiamContext.alphaController;
                    Application application = fiamContext.application;
                    ViewGroup fiamView = ((FiamShowTask) this.target).controller.getView();
                    alphaController.getClass();
                    fiamView.setAlpha(0.0f);
                    fiamView.measure(-2, -2);
                    // The offset is the negative measured height. For a view measured 200 pixels
                    // tall, translationY goes to -200.
                    Point point = new Point(0, fiamView.getMeasuredHeight() * (-1));
                    fiamView.animate().translationX(point.x).translationY(point.y).setDuration(1L).setListener(new ViewAnimatorListener(fiamView, application));
                    return;
                }
                return;
            // Token refresh: does nothing without a token, reschedules while the token is
            // unexpired, and fetches both sources once it has expired.
            case 11:
                TokenRefreshTask tokenRefreshTask = (TokenRefreshTask) this.target;
                if (tokenRefreshTask.isTokenPresent()) {
                    Date date = tokenRefreshTask.tokenStore.load().expiry;
                    tokenRefreshTask.clock.getClass();
                    // The expiry check is strict, so a token whose expiry equals the current time
                    // counts as expired.
                    if (new Date(System.currentTimeMillis()).before(date)) {
                        tokenRefreshTask.scheduleRefresh();
                        return;
                    }
                    TaskSource taskSource = (TaskSource) tokenRefreshTask.source;
                    PendingTask primary = taskSource.getPrimary();
                    PendingTask secondary = taskSource.getSecondary();
                    // The two source tasks are combined, so the continuation runs only after both
                    // have completed.
                    PendingTask combined = TaskAndMaterialHelpers.whenAll(primary, secondary);
                    CombinedTaskFunc combinedTaskFunc = new CombinedTaskFunc(tokenRefreshTask, primary, secondary, 9);
                    ScheduledExecutorService executor = tokenRefreshTask.executor;
                    PendingTask then = combined.then(executor, combinedTaskFunc);
                    // The final listener waits on the continuation's result and runs on the same
                    // scheduled executor.
                    TaskAndMaterialHelpers.whenAll(then).addListener(executor, new f_2(tokenRefreshTask, then, 23));
                    return;
                }
                return;
            // Dismisses the progress dialog held in b, then records a per-version flag for the
            // HomepageActivity held in c.
            case 12:
                try {
                    MergedHandler mediaBrowserHandler = (MergedHandler) this.target;
                    ((ProgressDialog) mediaBrowserHandler.b).dismiss();
                } catch (Exception e) {
                    System.out.println(e.getMessage());
                }
                // A dismiss failure is printed and does not stop the flag from being saved.
                PrefsHelper prefsHelper = HomepageActivity.prefs;
                MergedHandler mediaBrowserHandler2 = (MergedHandler) this.target;
                HomepageActivity homepageActivity = (HomepageActivity) mediaBrowserHandler2.c;
                Context applicationContext = homepageActivity.getApplicationContext();
                StringBuilder sb = new StringBuilder();
                // The key is "DB_MOVE" followed by the version code, so each app version has its
                // own flag. For example, version 42 gives "DB_MOVE42".
                sb.append("DB_MOVE");
                HomepageActivity homepageActivity2 = (HomepageActivity) mediaBrowserHandler2.c;
                try {
                    // Looks up this app's own package info to get its version code.
                    packageInfo = homepageActivity2.getPackageManager().getPackageInfo(homepageActivity2.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                sb.append(packageInfo.versionCode);
                prefsHelper.saveInt(applicationContext, sb.toString(), 1);
                return;
            // Resets the year spinner to its first entry.
            case 13:
                SubhaMoogurthaActivity subhaMoogurthaActivity = (SubhaMoogurthaActivity) this.target;
                subhaMoogurthaActivity.yearSpinner.setSelection(0);
                return;
            // Payment page close: notifies any registered transaction callback with a null
            // response.
            case 14:
                TransactionManager transactionManager = TransactionManager.getInstance();
                TransactionCallback transactionCallback = transactionManager.getCallback();
                if (transactionCallback != null) {
                    transactionCallback.onTransactionResponse(null);
                }
                ((Activity) ((PaytmWebView) ((PaytmWebHolder) this.target).webView).getContext()).finish();
                return;
            // Flushes any buffered bytes to the sink, then closes the sink and the source.
            case 15:
                BufferedStreamWriter bufferedStreamWriter = (BufferedStreamWriter) this.target;
                try {
                    // Writes only when there is a sink and the buffer holds more than zero bytes.
                    if (bufferedStreamWriter.sink != null && bufferedStreamWriter.buffer.size > 0L) {
                        bufferedStreamWriter.sink.write(bufferedStreamWriter.buffer, bufferedStreamWriter.buffer.size);
                    }
                } catch (IOException e) {
                    ((StreamExecutor) bufferedStreamWriter.executor).onError(e);
                }
                bufferedStreamWriter.buffer.getClass();
                // Each step has its own try, so an IOException in one step is passed to the
                // executor's onError and the later steps still run.
                try {
                    if (((BufferedStreamWriter) this.target).sink != null) {
                        ((BufferedStreamWriter) this.target).sink.close();
                    }
                } catch (IOException e) {
                    ((StreamExecutor) ((BufferedStreamWriter) this.target).executor).onError(e);
                }
                try {
                    if (((BufferedStreamWriter) this.target).source != null) {
                        ((BufferedStreamWriter) this.target).source.close();
                        return;
                    }
                    return;
                } catch (IOException e) {
                    ((StreamExecutor) ((BufferedStreamWriter) this.target).executor).onError(e);
                    return;
                }
            // Runs the stream task on the executor, then marks completion.
            case 16:
                StreamExecutor streamExecutor = (StreamExecutor) this.target;
                streamExecutor.getClass();
                ((StreamExecutor) this.target).executor.execute(streamExecutor.task);
                // Under the lock, pending is set to Integer.MAX_VALUE and notifyDone is called, so
                // waiters on the same lock see both changes together.
                synchronized (((StreamExecutor) this.target).lock) {
                    ((StreamExecutor) this.target).pending = Integer.MAX_VALUE;
                    ((StreamExecutor) this.target).notifyDone();
                }
                ((StreamExecutor) this.target).getClass();
                return;
            // Reports a PENDING transaction with status UNKNOWN, but only when both the registry
            // and the dependency provider's listener are present.
            case 17:
                if (CallbackRegistry.get() != null && DependencyProvider.getCallbackListener() != null) {
                    DependencyProvider.getCallbackListener().onTransactionResponse(null, "PENDING", "UNKNOWN");
                    return;
                }
                return;
            // Attaches the prepared adapter to the list.
            case 18:
                Kp_lists kp_lists = (Kp_lists) this.target;
                kp_lists.recyclerView.setAdapter(kp_lists.adapter);
                return;
            case 19:
                System.out.println("===== launcher close");
                ((Launcher_Activity) ((DispatchRunnable) this.target).target).finish();
                return;
            // Runs when the launcher resumes: saves its open state and starts the next home screen
            // with the launcher's extras.
            case 20:
                System.out.println("===== onresume handler");
                // Closes the launcher after the next screen has had time to open.
                new Handler().postDelayed(new DispatchRunnable(this, 19), 5000L);
                Launcher_Activity launcher_Activity = (Launcher_Activity) this.target;
                // Saves the value returned by getOpenValue under "open", and saves 1 under
                // "open_dia2".
                launcher_Activity.prefs.saveValue(launcher_Activity, "open", launcher_Activity.getOpenValue());
                Launcher_Activity launcher_Activity2 = (Launcher_Activity) this.target;
                launcher_Activity2.prefs.saveInt(launcher_Activity2.getApplicationContext(), "open_dia2", 1);
                Launcher_Activity launcher_Activity3 = (Launcher_Activity) this.target;
                // A TEC_DESIGN_TYPE of 0 opens Main_open_new; any other stored value opens
                // Main_open.
                if (launcher_Activity3.prefs.getInt(launcher_Activity3, "TEC_DESIGN_TYPE") == 0) {
                    Launcher_Activity launcher_Activity4 = (Launcher_Activity) this.target;
                    Intent intent = new Intent(launcher_Activity4, Main_open_new.class);
                    Bundle bundle = ((Launcher_Activity) this.target).extras;
                    if (bundle != null) {
                        intent.putExtras(bundle);
                    }
                    ((Launcher_Activity) this.target).startActivity(intent);
                    return;
                }
                // Same intent setup as the branch above, but targeting Main_open.
                Launcher_Activity launcher_Activity5 = (Launcher_Activity) this.target;
                Intent intent = new Intent(launcher_Activity5, Main_open.class);
                Bundle bundle = ((Launcher_Activity) this.target).extras;
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                ((Launcher_Activity) this.target).startActivity(intent);
                return;
            // Shows the retry toast on the Main_Indexing1 reached through the nested task and
            // handler targets.
            case 21:
                CalendarUtils.showCenteredToast((Main_Indexing1) ((MessageHandler) ((UiTask) this.target).target).target, "Try again...");
                return;
            // These codes are accepted and do nothing.
            case 22:
            case 23:
                break;
            // After a background job finishes, stores the current app version code under
            // "fcm_update".
            case 24:
                System.out.println("result---/ onPostExecute");
                Log.d("", "result---/ post execute");
                PrefsHelper prefsHelper2 = Main_open.prefs;
                MainOpenHandler mainOpenHandler = (MainOpenHandler) this.target;
                Main_open main_open = mainOpenHandler.activity;
                prefsHelper2.saveInt(main_open, "fcm_update", CalendarUtils.getVersionCode(main_open));
                break;
            // Shows the retry toast on the activity held by the deep-link runnable.
            case 25:
                CalendarUtils.showCenteredToast(((DeepLinkRunnable) this.target).holder.activity, "Try again...");
                return;
            // Fills the home slider from the downloaded JSON held in b[0], for the Main_open held
            // in c.
            case 26:
                System.out.println("onPostExecute");
                // A null response skips parsing, so the list keeps whatever it already held when
                // the visibility check below runs.
                if (((String[]) ((MergedHandler) this.target).b)[0] != null) {
                    try {
                        JSONArray jSONArray = new JSONArray(((String[]) ((MergedHandler) this.target).b)[0]);
                        // Only the first element's status is checked. "faild" leaves the existing
                        // list as it is, and a missing status key throws JSONException, which is
                        // printed and caught.
                        if (!jSONArray.getJSONObject(0).getString("status").equals("faild")) {
                            ((Main_open) ((MergedHandler) this.target).c).sliderItems.clear();
                            // The list is rebuilt with a placeholder at index 0 that holds the
                            // default banner.
                            ImageItem imageItem = new ImageItem();
                            imageItem.title = "no_image";
                            imageItem.subtitle = "";
                            imageItem.description = "";
                            imageItem.image = ((Main_open) ((MergedHandler) this.target).c).getDefaultBanner();
                            ((Main_open) ((MergedHandler) this.target).c).sliderItems.add(imageItem);
                            // Each array element adds one item with its image_url and target_url.
                            // For example, three elements give four items, so the slider is shown.
                            for (int i = 0; i < jSONArray.length(); i++) {
                                JSONObject jSONObject = jSONArray.getJSONObject(i);
                                ImageItem imageItem2 = new ImageItem();
                                imageItem2.title = "";
                                // A missing key in any element stops the loop with JSONException,
                                // keeping the items added so far.
                                imageItem2.subtitle = "" + jSONObject.getString("image_url");
                                imageItem2.description = "" + jSONObject.getString("target_url");
                                ((Main_open) ((MergedHandler) this.target).c).sliderItems.add(imageItem2);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // With only the placeholder, or when nothing was parsed, the slider is hidden
                // (GONE) and the plain default banner is shown (VISIBLE).
                if (((Main_open) ((MergedHandler) this.target).c).sliderItems.size() > 1) {
                    ((Main_open) ((MergedHandler) this.target).c).sliderView.setVisibility(View.VISIBLE);
                    ((Main_open) ((MergedHandler) this.target).c).bannerImage.setVisibility(View.GONE);
                    ((Main_open) ((MergedHandler) this.target).c).sliderAdapter = new HomeSliderAdapter(((Main_open) ((MergedHandler) this.target).c).sliderItems, ((Main_open) ((MergedHandler) this.target).c).getSliderSize(), ((Main_open) ((MergedHandler) this.target).c));
                    ((Main_open) ((MergedHandler) this.target).c).sliderView.setSliderAdapter(((Main_open) ((MergedHandler) this.target).c).sliderAdapter);
                    ((Main_open) ((MergedHandler) this.target).c).sliderView.setIndicatorAnimation(IndicatorAnimationType2.WORM);
                    ((Main_open) ((MergedHandler) this.target).c).sliderView.setSliderTransformAnimation(SliderTransformAnimation.SIMPLETRANSFORMATION);
                    ((Main_open) ((MergedHandler) this.target).c).sliderView.setAutoCycleDirection(0);
                    ((Main_open) ((MergedHandler) this.target).c).sliderView.setScrollTimeInSec(5);
                    ((Main_open) ((MergedHandler) this.target).c).sliderView.setAutoCycle(true);
                    ((Main_open) ((MergedHandler) this.target).c).sliderView.startAutoCycle();
                    return;
                }
                ((Main_open) ((MergedHandler) this.target).c).sliderView.setVisibility(View.GONE);
                ((Main_open) ((MergedHandler) this.target).c).bannerImage.setVisibility(View.VISIBLE);
                // The banner shows the default bitmap whenever the slider is hidden.
                MergedHandler mediaBrowserHandler3 = (MergedHandler) this.target;
                ((Main_open) mediaBrowserHandler3.c).bannerImage.setImageBitmap(((Main_open) mediaBrowserHandler3.c).getDefaultBanner());
                return;
            // Loads the home slider. Without a network, the default banner is shown at once and
            // nothing is fetched.
            case 27:
                Main_open main_open2 = (Main_open) this.target;
                if (!CalendarUtils.isNetworkAvailable(main_open2)) {
                    main_open2.bannerImage.setImageBitmap(main_open2.getDefaultBanner());
                    main_open2.sliderView.setVisibility(View.GONE);
                    main_open2.bannerImage.setVisibility(View.VISIBLE);
                    return;
                }
                // The thread fills response[0]; the handler reads it afterwards.
                String[] response = {""};
                // The handler is bound to the current thread's Looper, so this case must run on a
                // looper thread; requireNonNull fails fast otherwise.
                Looper looper = Looper.myLooper();
                Objects.requireNonNull(looper);
                // Starts the fetch on its own thread, passing the activity, the shared response
                // array and the handler.
                new NetworkTaskThread(main_open2, response, new MergedHandler(main_open2, looper, response, 3), 4).start();
                return;
            // Fills the story list from the downloaded JSON held in b[0], for the Main_story held
            // in c.
            case 28:
                System.out.println("onPostExecute");
                if (((String[]) ((MergedHandler) this.target).b)[0] != null) {
                    try {
                        JSONArray jSONArray2 = new JSONArray(((String[]) ((MergedHandler) this.target).b)[0]);
                        // A single-element array is either the NoData marker, which shows the
                        // empty view, or one real row.
                        if (jSONArray2.length() == 1) {
                            if (jSONArray2.getJSONObject(0).optString("Data").equals("NoData")) {
                                ((Main_story) ((MergedHandler) this.target).c).noDataView.setVisibility(View.VISIBLE);
                            } else {
                                // Each row maps cat to title, count to iconImg, id to id, and
                                // image to subtitle; any missing key throws JSONException.
                                JSONObject jSONObject2 = jSONArray2.getJSONObject(0);
                                DataRow dataRow = new DataRow();
                                dataRow.title = jSONObject2.getString("cat");
                                dataRow.iconImg = jSONObject2.getString("count");
                                dataRow.id = jSONObject2.getInt("id");
                                dataRow.subtitle = jSONObject2.getString("image");
                                ((Main_story) ((MergedHandler) this.target).c).storyList.add(dataRow);
                            }
                        } else {
                            // With zero or several elements, every element becomes a row. An empty
                            // array adds nothing and shows no empty view.
                            for (int i = 0; i < jSONArray2.length(); i++) {
                                System.out.println(jSONArray2.length() + "---" + i);
                                JSONObject jSONObject3 = jSONArray2.getJSONObject(i);
                                DataRow dataRow2 = new DataRow();
                                dataRow2.title = jSONObject3.getString("cat");
                                dataRow2.iconImg = jSONObject3.getString("count");
                                dataRow2.id = jSONObject3.getInt("id");
                                dataRow2.subtitle = jSONObject3.getString("image");
                                ((Main_story) ((MergedHandler) this.target).c).storyList.add(dataRow2);
                            }
                        }
                        // Ad rows are added only when the "add_remove" preference is false.
                        if (!((Main_story) ((MergedHandler) this.target).c).prefs.getBoolean((Main_story) ((MergedHandler) this.target).c, "add_remove")) {
                            // Inserts an ad row at position 2 and then every 8 rows.
                            for (int i = 0; i < ((Main_story) ((MergedHandler) this.target).c).storyList.size(); i++) {
                                // adState and nextAdPosition live on the activity, so they carry
                                // over between runs. Because size() is read each pass, inserted
                                // ads extend the loop.
                                if (((Main_story) ((MergedHandler) this.target).c).adState == 0) {
                                    // In state 0 the counter rises by one per row until index 2.
                                    // If nextAdPosition starts at 0, rows 0 and 1 raise it to 2,
                                    // index 2 raises it to 10 and inserts an ad, and later ads
                                    // land at 10, 18 and so on.
                                    if (i == 2) {
                                        ((Main_story) ((MergedHandler) this.target).c).nextAdPosition += 8;
                                        ((Main_story) ((MergedHandler) this.target).c).adState = 1;
                                        // The ad is inserted at i, pushing the current row to i +
                                        // 1, which the next pass then checks.
                                        DataRow dataRow3 = new DataRow();
                                        dataRow3.title = "Ads";
                                        ((Main_story) ((MergedHandler) this.target).c).storyList.add(i, dataRow3);
                                    } else {
                                        ((Main_story) ((MergedHandler) this.target).c).nextAdPosition++;
                                    }
                                } else if (((Main_story) ((MergedHandler) this.target).c).adState == 1 && i == ((Main_story) ((MergedHandler) this.target).c).nextAdPosition) {
                                    ((Main_story) ((MergedHandler) this.target).c).nextAdPosition += 8;
                                    // Later ads are inserted only where i exactly equals
                                    // nextAdPosition, which then moves on by 8.
                                    DataRow dataRow4 = new DataRow();
                                    dataRow4.title = "Ads";
                                    ((Main_story) ((MergedHandler) this.target).c).storyList.add(i, dataRow4);
                                }
                            }
                        }
                        ((Main_story) ((MergedHandler) this.target).c).storyAdapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        // A parse failure shows the empty view but keeps any rows already added.
                        e.printStackTrace();
                        Log.i("EVENT", "response : " + e);
                        ((Main_story) ((MergedHandler) this.target).c).noDataView.setVisibility(View.VISIBLE);
                    }
                    // The shared progress dialog is dismissed after both the success and the
                    // JSON-failure paths; a dismiss error is only printed.
                    try {
                        CalendarUtils.progressDialog.dismiss();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                ((Main_story) ((MergedHandler) this.target).c).noDataView.setVisibility(View.VISIBLE);
                return;
            // Any type not listed above refreshes the story adapter of a Main_story target.
            default:
                ((Main_story) this.target).storyAdapter.notifyDataSetChanged();
                return;
        }
    }
}
