/*
 * Thin wrapper over androidx TaskStackBuilder: add the parent stack, then the target intent, then
 * call getPendingIntent. Each add returns this, so the calls chain.
 */
package callback;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

/** Back stack for a notification tap; hands on to androidx TaskStackBuilder. */
public final class TaskStackBuilderCompat {
    /**
     * Each instance has its own builder, so stacks never mix.
     */
    private final TaskStackBuilder builder;

    public TaskStackBuilderCompat(Context context) {
        builder = TaskStackBuilder.create(context);
    }

    public TaskStackBuilderCompat addParentStack(Class<?> sourceActivityClass) {
        builder.addParentStack(sourceActivityClass);
        return this;
    }

    public TaskStackBuilderCompat addNextIntent(Intent nextIntent) {
        builder.addNextIntent(nextIntent);
        return this;
    }

    /**
     * requestCode and flags are passed through unchanged.
     */
    public PendingIntent getPendingIntent(int requestCode, int flags) {
        return builder.getPendingIntent(requestCode, flags);
    }
}
