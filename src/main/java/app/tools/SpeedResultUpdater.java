/*
 * Updates the upload readout of a speed test, using the DecimalFormat in serverHolder.target and
 * appending " Mbps". Unlike ProgressUpdater, mode 0 is the live path: it swings the needle image
 * and shows computeSpeed(). Every other mode shows finalUploadRate rounded to two decimals. Both
 * paths write to uploadText.
 */
package app.tools;

import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import speedtasks.SpeedResult;
import brinoria.telugu.calendar.modules.smart_tools.internetspeed.Internet_Mainactivity;

public final class SpeedResultUpdater implements Runnable {
    public final int mode;
    public final SpeedTestTask owner;
    public final SpeedResult result;

    public SpeedResultUpdater(SpeedTestTask speedTestTask, SpeedResult speedResult, int i) {
        this.mode = i;
        this.owner = speedTestTask;
        this.result = speedResult;
    }

    @Override
    public final void run() {
        SpeedResult speedResult = this.result;
        SpeedTestTask speedTestTask = this.owner;
        switch (this.mode) {
            case 0:
                // Rotates from lastPosition to position about the image centre, since 1 is
                // Animation.RELATIVE_TO_SELF with 0.5 pivots. It runs linearly over 100 ms.
                speedTestTask.arrowAnimation = new RotateAnimation(Internet_Mainactivity.lastPosition, Internet_Mainactivity.position, 1, 0.5f, 1, 0.5f);
                speedTestTask.arrowAnimation.setInterpolator(new LinearInterpolator());
                speedTestTask.arrowAnimation.setDuration(100L);
                speedTestTask.barImage.startAnimation(speedTestTask.arrowAnimation);
                // The live value is formatted without the two-decimal rounding used in the other
                // mode.
                speedTestTask.uploadText.setText(((DecimalFormat) speedTestTask.serverHolder.target).format(speedResult.computeSpeed()) + " Mbps");
                return;
            default:
                TextView textView = speedTestTask.uploadText;
                StringBuilder sb = new StringBuilder();
                DecimalFormat decimalFormat = (DecimalFormat) speedTestTask.serverHolder.target;
                double d = speedResult.finalUploadRate;
                try {
                    // Rounds half up to two places; 3.1415 becomes 3.14. NaN or infinite rates
                    // make BigDecimal throw, and those cases show 0.0.
                    d = new BigDecimal(d).setScale(2, RoundingMode.HALF_UP).doubleValue();
                } catch (Exception e) {
                    d = 0.0;
                }
                textView.setText(sb.append(decimalFormat.format(d)).append(" Mbps").toString());
                return;
        }
    }
}
