/*
 * Gives an ImageFilterView a rounded-rectangle outline covering its full current width and height.
 * The radius depends on the mode picked at construction: mode 0 derives it from the view's round
 * percent and the smaller side, and any other mode uses the view's fixed round value. The outline
 * reads sizes from the stored view, not from the getOutline argument.
 */
package app.widget.effects;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterView;

public final class ImageFilterViewOutline extends ViewOutlineProvider {
    // 0 rounds by a percentage of the smaller side, anything else by a fixed radius
    public final int mode;
    public final ImageFilterView view;

    public ImageFilterViewOutline(ImageFilterView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        switch (mode) {
            case 0: {
                int bWidth = this.view.getWidth() ;
                int bHeight = this.view.getHeight() ;

                // For 300x120 with percent 0.5, the radius is 120 * 0.5 / 2 = 30; percent 1 makes
                // the short sides semicircular.
                float round = Math.min(bWidth, bHeight) * this.view.getRoundPercent() / 2;
                outline.setRoundRect(0,
                        0,
                        bWidth,
                        bHeight,
                        round);
                return;
            }
            default:
                // The stored view is read through this.view because the parameter named view
                // shadows the field.
                outline.setRoundRect(0,
                        0,
                        this.view.getWidth(),
                        this.view.getHeight(),
                        this.view.getRound());
                return;
        }
    }
}
