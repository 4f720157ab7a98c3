/*
 * Writes a ping time into the owner's ping label, formatted with the DecimalFormat held in
 * serverHolder.target and followed by " ms". Mode 0 shows instantRtt; every other mode shows
 * avgRtt.
 */
package app.tools;

import java.text.DecimalFormat;

import speedtasks.PingResult;

public final class PingTextUpdater implements Runnable {
    public final int mode;
    public final SpeedTestTask owner;
    public final PingResult result;

    public PingTextUpdater(SpeedTestTask speedTestTask, PingResult pingResult, int i) {
        this.mode = i;
        this.owner = speedTestTask;
        this.result = pingResult;
    }

    @Override
    public final void run() {
        int i = this.mode;
        PingResult pingResult = this.result;
        SpeedTestTask speedTestTask = this.owner;
        switch (i) {
            // Example: if the formatter prints 42.5, the label reads "42.5 ms".
            case 0:
                speedTestTask.pingText.setText(((DecimalFormat) speedTestTask.serverHolder.target).format(pingResult.instantRtt) + " ms");
                return;
            default:
                speedTestTask.pingText.setText(((DecimalFormat) speedTestTask.serverHolder.target).format(pingResult.avgRtt) + " ms");
                return;
        }
    }
}
