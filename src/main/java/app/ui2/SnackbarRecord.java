/*
 * Holds one snackbar's timeout and a weak link to its callback, kept by SnackbarManager.
 */
package app.ui2;

import java.lang.ref.WeakReference;

public final class SnackbarRecord {
    public final WeakReference callbackRef;

    public int duration;

    public boolean paused;

    public SnackbarRecord(int duration, Callback2 callback) {
        callbackRef = new WeakReference<>(callback);
        this.duration = duration;
    }
}
