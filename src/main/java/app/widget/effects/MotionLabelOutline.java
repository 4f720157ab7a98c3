/*
 * Builds a rounded-rectangle outline for a MotionLabel from its current width and height. Mode 0
 * scales half the smaller side by the label's round percent, and any other mode uses the label's
 * absolute round value. The View passed to getOutline is unused; the stored label provides every
 * dimension.
 */
package app.widget.effects;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.MotionLabel;

public final class MotionLabelOutline extends ViewOutlineProvider {
    // 0 rounds by a percentage of the smaller side, anything else by a fixed radius
    public final int mode;
    public final MotionLabel label;

    public MotionLabelOutline(MotionLabel motionLabel, int mode) {
        this.mode = mode;
        this.label = motionLabel;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        switch (mode) {
            case 0: {
                int viewWidth = label.getWidth();
                int viewHeight = label.getHeight();

                // For a 400x80 label with percent 0.25, the radius is 80 * 0.25 / 2 = 10.
                float round = Math.min(viewWidth, viewHeight) * label.getRoundPercent() / 2;
                outline.setRoundRect(0, 0, viewWidth, viewHeight, round);
                return;
            }
            default:
                // Fixed-radius mode: the label's round value is applied whatever the label's size.
                outline.setRoundRect(0, 0, label.getWidth(), label.getHeight(), label.getRound());
                return;
        }
    }
}
