package app.debounce;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public abstract class DebouncedClickListener implements View.OnClickListener {
    /**
     * In milliseconds: a click less than 600 ms after the last accepted click is dropped.
     */
    private final long DEBOUNCE_INTERVAL = 600;

    public long lastClickTime = 0;

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Check if enough time has passed since last click
        if (SystemClock.elapsedRealtime() - lastClickTime < DEBOUNCE_INTERVAL) {
            return;
        }

        // Update last click time
        lastClickTime = SystemClock.elapsedRealtime();

        // Perform the actual click action
        onDebouncedClick();
    }

    // Called for clicks that pass the debounce check
    public abstract void onDebouncedClick();
}
