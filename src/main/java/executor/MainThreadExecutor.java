/*
 * Lazily created singleton that tells whether the caller is on the main thread and posts runnables
 * to the main looper. It posts through a Handler held by its BackgroundExecutor delegate.
 * getInstance and postToMainThread both use double-checked locking: a volatile field is read
 * without a lock and written only inside a synchronized block, so at most one instance and one
 * handler are created.
 */
package executor;

import android.os.Looper;

import callback.OtpResponseCallback;

public final class MainThreadExecutor extends OtpResponseCallback {

    /**
     * volatile lets the unlocked first read in getInstance see a fully built instance published by
     * another thread.
     */
    public static volatile MainThreadExecutor instance;
    public static final TransactionWebHolder diskIOExecutor = new TransactionWebHolder(1);

    public final BackgroundExecutor delegate = new BackgroundExecutor();

    public MainThreadExecutor() {
        super(0);
    }

    /**
     * Returns the singleton instance.
     *
     * @return The singleton MainThreadExecutor.
     */
    public static MainThreadExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadExecutor.class) {
            // Checked again under the lock because two threads can both pass the unlocked check
            // before either assigns.
            if (instance == null) {
                instance = new MainThreadExecutor();
            }
        }
        return instance;
    }

    public final boolean isMainThread() {
        // Compares the main looper's thread with the calling thread by identity.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public final void postToMainThread(Runnable runnable) {
        BackgroundExecutor executor = delegate;
        // Lazily create the main-thread handler
        if (executor.mainHandler == null) {
            // Locks on the delegate's lock object, so only one handler is created even if several
            // threads arrive while it is still null.
            synchronized (executor.lock) {
                if (executor.mainHandler == null) {
                    executor.mainHandler = BackgroundExecutor.createAsyncHandler(Looper.getMainLooper());
                }
            }
        }
        // post puts the runnable on the main queue, so it runs later even when the caller is
        // already on the main thread.
        executor.mainHandler.post(runnable);
    }
}
