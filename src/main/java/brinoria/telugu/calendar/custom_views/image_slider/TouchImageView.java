/*
 * Passes every touch to a scale-gesture detector. On each scale step it clamps the running scale
 * to between 1 and 4 and scales the image matrix about the fingers' focus point; going back to
 * scale 1 drops the matrix and restores fit-center.
 */
package brinoria.telugu.calendar.custom_views.image_slider;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/** An image that zooms with two fingers, between its fitted size and four times that. */
public class TouchImageView extends AppCompatImageView {
    private final Matrix zoom = new Matrix();
    private float scale = 1f;
    private final ScaleGestureDetector detector;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // The ratio applied is the clamped scale over the old one: at scale 3, a gesture
                // factor of 2 would give 6, which is clamped to 4, so the image grows by 4/3.
                float next = Math.max(1f, Math.min(4f, scale * d.getScaleFactor()));
                float factor = next / scale;
                scale = next;
                if (scale == 1f) {
                    zoom.reset();
                } else {
                    zoom.postScale(factor, factor, d.getFocusX(), d.getFocusY());
                }
                setScaleType(ScaleType.MATRIX);
                Matrix m = new Matrix(getImageMatrix());
                m.postScale(factor, factor, d.getFocusX(), d.getFocusY());
                setImageMatrix(scale == 1f ? null : m);
                if (scale == 1f) {
                    setScaleType(ScaleType.FIT_CENTER);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // Consuming every event, including the first down, keeps the rest of the gesture coming to
        // this view.
        return true;
    }
}
