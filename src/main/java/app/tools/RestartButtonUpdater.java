/*
 * Sets the speed test's start button, stored in serverHolder.data, to a state chosen by mode.
 * Modes 0 and 2 re-enable it as "Restart Test", and mode 2 also shows a "No Connection..." toast.
 * Mode 1 and any other value change only the text.
 */
package app.tools;

import android.widget.Button;

import app.calendar.util.CalendarUtils;
import app.clicks.ClickDispatcher;
import brinoria.telugu.calendar.modules.smart_tools.internetspeed.Internet_Mainactivity;

public final class RestartButtonUpdater implements Runnable {
    public final int mode;
    public final SpeedTestTask owner;

    public RestartButtonUpdater(SpeedTestTask speedTestTask, int i) {
        this.mode = i;
        this.owner = speedTestTask;
    }

    @Override
    public final void run() {
        int i = this.mode;
        SpeedTestTask speedTestTask = this.owner;
        switch (i) {
            case 0:
                ((Button) speedTestTask.serverHolder.data).setEnabled(true);
                ((Button) speedTestTask.serverHolder.data).setText("Restart Test");
                return;
            case 1:
                ((Button) speedTestTask.serverHolder.data).setText("Selecting best server based on ping...");
                return;
            case 2:
                // serverHolder.owner must be the Internet_Mainactivity, which anchors the toast.
                CalendarUtils.showCenteredToast((Internet_Mainactivity) speedTestTask.serverHolder.owner, "No Connection...");
                ClickDispatcher speedTestViews = speedTestTask.serverHolder;
                ((Button) speedTestViews.data).setEnabled(true);
                ((Button) speedTestViews.data).setText("Restart Test");
                return;
            default:
                ((Button) speedTestTask.serverHolder.data).setText("There was a problem in getting Host Location. Try again later.");
                return;
        }
    }
}
