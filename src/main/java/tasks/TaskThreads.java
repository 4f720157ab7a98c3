package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** The executor that runs task listeners on the main thread. */
public final class TaskThreads {
    public static final Executor MAIN = new Handler(Looper.getMainLooper())::post;

    private TaskThreads() {
    }
}
