/*
 * Keeps one current and one queued snackbar record and drives them through main-thread handlers.
 * Timeouts go to this class's own handler with the record as the message object, so
 * removeCallbacksAndMessages(record) cancels just that record's timeout. Show (0) and dismiss (1)
 * requests go to SnackbarView's handler and carry the callback's view. Pause and resume run under
 * lock and act only on the current record.
 */
package app.ui2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import callbacks.HandlerCallback;

/**
 * Tracks the snackbar currently shown and the one queued next, and schedules their timeouts.
 */
public final class SnackbarManager {

    public static SnackbarManager instance;
    public final Object lock = new Object();
    /**
     * The record passed as the message object also serves as the token that
     * removeCallbacksAndMessages matches when cancelling.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), new HandlerCallback(this, 3));
    public SnackbarRecord currentRecord;
    public SnackbarRecord queuedRecord;

    /**
     * Returns the singleton instance of this class.
     */
    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }
    /**
     * Returns false and sends nothing when the record's callback reference is empty. The removal
     * uses this class's handler, because the local SnackbarView handler is declared only after it.
     */
    public final boolean dispatchDismiss(SnackbarRecord record, int event) {
        Callback2 callback2 = (Callback2) record.callbackRef.get();
        if (callback2 != null) {
            handler.removeCallbacksAndMessages(record);
            Handler handler = SnackbarView.handler;
            // message 1: dismiss
            handler.sendMessage(handler.obtainMessage(1, event, 0, callback2.view));
            return true;
        }
        return false;
    }
    public final boolean isCurrent(Callback2 callback2) {
        return currentRecord != null && callback2 != null && currentRecord.callbackRef.get() == callback2;
    }
    public final void pauseTimeout(Callback2 callback2) {
        synchronized (lock) {
            if (isCurrent(callback2) && !currentRecord.paused) {
                currentRecord.paused = true;
                handler.removeCallbacksAndMessages(currentRecord);
            }
        }
    }
    /**
     * Resuming restarts the full duration rather than the time left when the record was paused.
     */
    public final void resumeTimeout(Callback2 callback2) {
        synchronized (lock) {
            if (isCurrent(callback2) && currentRecord.paused) {
                currentRecord.paused = false;
                scheduleTimeout(currentRecord);
            }
        }
    }
    /**
     * Non-positive durations pick presets: -2 never times out, -1 becomes 1500 ms, and 0 or any
     * other non-positive value becomes 2750 ms. Positive values are used as given, so 4000 stays
     * 4000. Any earlier timeout for the record is removed so only one stays pending.
     */
    public final void scheduleTimeout(SnackbarRecord record) {
        int duration = record.duration;
        // -2: shown until dismissed, no timeout
        if (duration == -2) {
            return;
        } else if (duration <= 0) {
            if (duration == -1) {
                duration = 1500;
            } else {
                duration = 2750;
            }
        }

        handler.removeCallbacksAndMessages(record);
        // message 0: timeout
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), duration);
    }
    /**
     * If the promoted record's callback is gone, the current slot is left empty and nothing is
     * shown.
     */
    public final void showNext() {
        if (queuedRecord != null) {
            currentRecord = queuedRecord;
            queuedRecord = null;

            Callback2 callback = (Callback2) currentRecord.callbackRef.get();
            if (callback != null) {
                Handler handler = SnackbarView.handler;
                // message 0: show
                handler.sendMessage(
                        handler.obtainMessage(0, callback.view));
            } else {
                // The callback doesn't exist any more, clear out the record
                currentRecord = null;
            }
        }
    }

}
