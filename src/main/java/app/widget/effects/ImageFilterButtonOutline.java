/*
 * Supplies a rounded-rectangle outline matching the wrapped ImageFilterButton's current size. mode
 * chooses between a radius derived from the button's round percent and its absolute round value.
 * The View argument is ignored; all sizes come from the stored button.
 */
package app.widget.effects;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterButton;

public final class ImageFilterButtonOutline extends ViewOutlineProvider {
    // 0 rounds by a percentage of the smaller side, anything else by a fixed radius
    public final int mode;
    public final ImageFilterButton button;

    public ImageFilterButtonOutline(ImageFilterButton view, int mode) {
        this.mode = mode;
        this.button = view;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        switch (mode) {
            case 0: {
                int bWidth = button.getWidth();
                int bHeight = button.getHeight();

                // Half the smaller side scaled by the percent: a 200x100 button with percent 1
                // gets radius 100 * 1 / 2 = 50, giving fully round ends.
                float round = Math.min(bWidth, bHeight) * button.getRoundPercent() / 2;
                outline.setRoundRect(0, 0, bWidth, bHeight, round);
                return;
            }
            default:
                // Any nonzero mode uses the button's own radius unchanged.
                outline.setRoundRect(0, 0, button.getWidth(), button.getHeight(), button.getRound());
                return;
        }
    }
}
