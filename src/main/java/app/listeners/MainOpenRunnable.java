/*
 * Runnable for Main_open_new whose action is chosen by mode. Mode 0 replaces the window background
 * with the back_layout_home drawable, resolved with the activity's resources and theme. Any other
 * mode shows a centred "Try again..." toast.
 */
package app.listeners;

import android.content.res.Resources;
import android.view.Window;

import app.calendar.util.CalendarUtils;
import res.DrawableLoader;
import compat.ThreadLocalHolder;

import kotlin.jvm.internal.Intrinsics;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.activity.Main_open_new;

public final class MainOpenRunnable implements Runnable {
    public final Main_open_new activity;

    public final int mode;

    public MainOpenRunnable(Main_open_new activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (mode == 0) {
            // Fails immediately if the activity is null, before any window or resource access
            // happens.
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Window window = activity.getWindow();
            Resources resources = activity.getResources();
            Resources.Theme theme = activity.getTheme();
            ThreadLocal cache = ThreadLocalHolder.cache;
            // The theme is passed so that theme attributes referenced by the drawable resolve for
            // this activity.
            window.setBackgroundDrawable(DrawableLoader.getDrawable(resources, R.drawable.back_layout_home, theme));
        } else {
            CalendarUtils.showCenteredToast(activity, "Try again...");
        }
    }
}
