/*
 * Runs one of several unrelated deferred jobs on a stored target object, picked by the integer
 * mode given at construction. The target is cast to the type that mode expects, so a wrong pairing
 * fails with a ClassCastException only when run() executes. Mode 1 blocks in a sleep loop and then
 * posts its follow-up to the main looper. Mode 5 reaches a TimedSemaphore method by reflection.
 * Modes 4 and the default run failable runnables from Commons Lang.
 */
package app.payment;

import android.os.Handler;
import android.os.Looper;

import app.calendar.monthview.BookListFragment;
import app.calendar.monthview.MonthViewFragment;
import brinoria.telugu.calendar.audio_video.PlayServices;
import tasks.DelayedRunnable;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.concurrent.TimedSemaphore;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableRunnable;

public final class BackgroundTask2 implements Runnable {
    /**
     * Chooses the branch in run(). Any value other than 0 to 5, including a negative one, falls to
     * the default branch.
     */
    public final int action;
    /**
     * Cast without any type check to whatever type the chosen action expects.
     */
    public final Object target;

    public BackgroundTask2(Object target, int mode) {
        this.action = mode;
        this.target = target;
    }

    @Override public void run() {
        switch (action) {
            case 0:
                ((PurchaseResultHandler) target).handlePostExecute();
                return;

            case 1: {
                // Advance the seek bar once a second until playback ends
                PlayServices example = (PlayServices) target;
                example.playCount = 0;
                int duration = example.getDuration();
                example.seekBar.setMax(duration);
                // Polling ends when mediaPlayer is cleared elsewhere or the read position reaches
                // the duration. For example, with a duration of 5000 ms, a tick that reads 5000
                // makes playCount equal to the duration and ends the loop.
                while (example.mediaPlayer != null && example.playCount < duration) {
                    try {
                        Thread.sleep(1000);
                        example.seekBar.setProgress(example.playCount = example.getCurrentPosition());
                    } catch (InterruptedException e) {
                        // An interrupt ends polling without posting the follow-up runnable.
                        return;
                    }
                }
                // Hands the follow-up to the main thread after 25 ms, because this loop runs on
                // whichever thread called run().
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(18), 25);
                return;
            }

            case 2:
                ((BookListFragment) target).adapter.notifyDataSetChanged();
                return;

            case 3:
                ((MonthViewFragment) target).monthAdapter.notifyDataSetChanged();
                return;

            case 4:
                // Runs the target and rethrows any checked exception it raises as an unchecked
                // one.
                Functions.run((Functions.FailableRunnable) target);
                return;

            case 5:
                // endOfPeriod is protected in TimedSemaphore, so it is reached by reflection.
                try {
                    java.lang.reflect.Method endOfPeriod = TimedSemaphore.class.getDeclaredMethod("endOfPeriod");
                    endOfPeriod.setAccessible(true);
                    endOfPeriod.invoke(target);
                } catch (ReflectiveOperationException e) {
                    // Wraps reflection failures, such as a missing method, so that run() throws
                    // only unchecked exceptions.
                    throw new IllegalStateException(e);
                }
                return;

            default:
                // Every unlisted action lands here, so the target must be a FailableRunnable.
                Failable.run((FailableRunnable) target);
                return;
        }
    }
}
