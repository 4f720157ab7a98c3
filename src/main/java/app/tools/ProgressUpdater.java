/*
 * Updates the download readout of a speed test. Mode 0 shows finalDownloadRate rounded to two
 * decimals. Every other mode swings the needle image and shows instantDownloadRate. The
 * DecimalFormat stored in serverHolder.target formats both values, and " Mbps" is appended.
 */
package app.tools;

import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import speedtasks.DownloadTask;
import brinoria.telugu.calendar.modules.smart_tools.internetspeed.Internet_Mainactivity;

public final class ProgressUpdater implements Runnable {
    public final int mode;
    public final SpeedTestTask owner;
    public final DownloadTask result;

    public ProgressUpdater(SpeedTestTask speedTestTask, DownloadTask downloadTask, int i) {
        this.mode = i;
        this.owner = speedTestTask;
        this.result = downloadTask;
    }

    @Override
    public final void run() {
        int i = this.mode;
        DownloadTask downloadTask = this.result;
        SpeedTestTask speedTestTask = this.owner;
        switch (i) {
            case 0:
                TextView textView = speedTestTask.downloadText;
                StringBuilder sb = new StringBuilder();
                DecimalFormat decimalFormat = (DecimalFormat) speedTestTask.serverHolder.target;
                double d = downloadTask.finalDownloadRate;
                try {
                    // Rounds half up to two places; 7.456 becomes 7.46. new BigDecimal throws on
                    // NaN or infinite rates, and those cases show 0.0.
                    d = new BigDecimal(d).setScale(2, RoundingMode.HALF_UP).doubleValue();
                } catch (Exception e) {
                    d = 0.0;
                }
                textView.setText(sb.append(decimalFormat.format(d)).append(" Mbps").toString());
                return;
            default:
                // Rotates from lastPosition to position about the image centre, since 1 is
                // Animation.RELATIVE_TO_SELF with pivots at 0.5. The 100 ms linear run lets each
                // step finish quickly.
                speedTestTask.arrowAnimation = new RotateAnimation(Internet_Mainactivity.lastPosition, Internet_Mainactivity.position, 1, 0.5f, 1, 0.5f);
                speedTestTask.arrowAnimation.setInterpolator(new LinearInterpolator());
                speedTestTask.arrowAnimation.setDuration(100L);
                speedTestTask.barImage.startAnimation(speedTestTask.arrowAnimation);
                // The live value is formatted without the two-decimal rounding used in mode 0.
                speedTestTask.downloadText.setText(((DecimalFormat) speedTestTask.serverHolder.target).format(downloadTask.instantDownloadRate) + " Mbps");
                return;
        }
    }
}
