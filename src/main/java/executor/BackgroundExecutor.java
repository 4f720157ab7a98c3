/*
 * Supplies a pool of four threads for background disk work and a main-thread Handler that starts
 * out null and is filled in later under lock. NamedThreadFactory names the pool's threads in
 * order. createAsyncHandler builds a Handler for a given looper, and MainThreadExecutor stores the
 * one it gets back in mainHandler.
 */
package executor;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import callback.OtpResponseCallback;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor extends OtpResponseCallback {

    public final Object lock = new Object();
    /**
     * Passing this selects NamedThreadFactory's first constructor, so the threads are named
     * arch_disk_io_0, arch_disk_io_1 and so on as the pool creates them.
     */
    public final ExecutorService diskIOExecutor = Executors.newFixedThreadPool(4, new NamedThreadFactory(this));

    /**
     * volatile so that the unlocked null check in MainThreadExecutor.postToMainThread sees a
     * handler that another thread stored.
     */
    public volatile Handler mainHandler;

    public BackgroundExecutor() {
        super(0);
    }

    public static Handler createAsyncHandler(Looper looper) {
        // On API 28 and above the work is handed to PaymentViewHolder.createAsync.
        if (Build.VERSION.SDK_INT >= 28) {
            return PaymentViewHolder.createAsync(looper);
        }
        try {
            // Below API 28 the three-argument constructor is looked up by reflection and called
            // with true as its boolean flag. If lookup or access fails, control falls through to
            // the plain Handler at the end; if the constructor itself throws, a plain Handler is
            // returned at once.
            Constructor<Handler> constructor =
                    Handler.class.getDeclaredConstructor(
                            Looper.class, Handler.Callback.class, boolean.class);
            return constructor.newInstance(looper, null, true);
        } catch (IllegalAccessException
                | InstantiationException
                | NoSuchMethodException ignored) {
            // falls back to a plain handler below
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
        return new Handler(looper);
    }

}
