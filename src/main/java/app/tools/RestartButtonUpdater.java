package app.tools;

import android.widget.Button;

import app.calendar.util.CalendarUtils;
import speedtestui.SpeedTestViews;
import brinoria.telugu.calendar.modules.smart_tools.internetspeed.Internet_Mainactivity;

/**
 * The start button doubles as a status line. Modes 0 and 2 re-enable it, while mode 1 and the
 * default change only its text.
 */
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
                ((Button) speedTestTask.serverHolder.startButton).setEnabled(true);
                ((Button) speedTestTask.serverHolder.startButton).setText("Restart Test");
                return;
            case 1:
                ((Button) speedTestTask.serverHolder.startButton).setText("Selecting best server based on ping...");
                return;
            case 2:
                // Mode 2 also shows a toast before resetting the button for another attempt.
                CalendarUtils.showCenteredToast((Internet_Mainactivity) speedTestTask.serverHolder.activity, "No Connection...");
                SpeedTestViews speedTestViews = speedTestTask.serverHolder;
                ((Button) speedTestViews.startButton).setEnabled(true);
                ((Button) speedTestViews.startButton).setText("Restart Test");
                return;
            default:
                ((Button) speedTestTask.serverHolder.startButton).setText("There was a problem in getting Host Location. Try again later.");
                return;
        }
    }
}
