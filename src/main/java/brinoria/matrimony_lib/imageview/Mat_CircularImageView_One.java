/*
 * Draws the image through a circular clip whose diameter is the view's shorter side, so the
 * corners outside the circle stay undrawn.
 */
package brinoria.matrimony_lib.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A profile photo shown in a circle: the image is clipped to the largest circle that fits the view.
 */
public class Mat_CircularImageView_One extends AppCompatImageView {
    private final Path circle = new Path();

    public Mat_CircularImageView_One(Context context) {
        super(context);
    }

    public Mat_CircularImageView_One(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Mat_CircularImageView_One(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The one path is reset and rebuilt each draw, so it follows size changes without a new
        // allocation; a 200x120 view gets radius 60 centred at (100, 60).
        circle.reset();
        circle.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.clipPath(circle);
        super.onDraw(canvas);
    }
}
