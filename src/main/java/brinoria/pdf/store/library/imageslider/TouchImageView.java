/*
 * Keeps the image's zoom between 1x and 4x by passing touches to a ScaleGestureDetector and
 * scaling an image matrix about the pinch focus. While the view is disabled, touches go to the
 * normal handling.
 */
package brinoria.pdf.store.library.imageslider;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/** An image that pinch zooms (1x to 4x) about the fingers while it is enabled. */
public class TouchImageView extends AppCompatImageView {
    private final Matrix zoom = new Matrix();
    private float scale = 1f;
    private final ScaleGestureDetector detector;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // The total zoom is clamped first, then divided by the current zoom to get this
                // step. At 3.5, a gesture factor of 1.5 would give 5.25, which is clamped to 4, so
                // the step is 4 / 3.5.
                float factor = Math.max(1f, Math.min(4f, scale * d.getScaleFactor())) / scale;
                scale *= factor;
                // On the first pinch the displayed matrix is copied before switching to the MATRIX
                // scale type, so zooming starts from the image as it was fitted.
                if (getScaleType() != ScaleType.MATRIX) {
                    zoom.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                zoom.postScale(factor, factor, d.getFocusX(), d.getFocusY());
                setImageMatrix(zoom);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return super.onTouchEvent(event);
        detector.onTouchEvent(event);
        return true;
    }
}
