/*
 * Draws an indeterminate progress ring as a single stroked arc inside the drawable's bounds. Two
 * endlessly repeating ObjectAnimators drive it through SpinnerProperty: one turns angle toward 360
 * in 2 s at constant speed, and the other grows arcLength toward 300 in 600 ms with deceleration
 * and carries a SpinnerArcListener. Each property write invalidates the drawable so draw runs
 * again. start and stop check running, so repeated calls do nothing.
 */
package app.media;

import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public final class SpinnerDrawable extends Drawable implements Animatable {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    public final RectF arcBounds = new RectF();
    public final ObjectAnimator angleAnimator;
    public final ObjectAnimator arcAnimator;
    public boolean reverse;
    public final Paint paint;
    public float angle;
    public float arcLength;
    public final float strokeWidth;
    public float baseAngle;
    public boolean running;

    public SpinnerDrawable(int color, float width) {
        SpinnerProperty angleProperty = new SpinnerProperty("angle", 0);
        SpinnerProperty arcProperty = new SpinnerProperty("arc", 1);
        this.strokeWidth = width;
        Paint strokePaint = new Paint();
        this.paint = strokePaint;
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(width);
        strokePaint.setColor(color);
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, angleProperty, 360.0F);
        animator.setInterpolator(linearInterpolator);
        animator.setDuration(2000L);
        // Repeat mode 1 restarts each cycle and a count of -1 repeats forever, so the animation
        // loops until stop cancels it.
        animator.setRepeatMode(1);
        animator.setRepeatCount(-1);
        this.angleAnimator = animator;
        animator = ObjectAnimator.ofFloat(this, arcProperty, 300.0F);
        animator.setInterpolator(decelerateInterpolator);
        animator.setDuration(600L);
        animator.setRepeatMode(1);
        animator.setRepeatCount(-1);
        animator.addListener(new anim.SpinnerArcListener(this));
        this.arcAnimator = animator;
    }

    @Override
    public final void draw(Canvas canvas) {
        float sweep = angle;
        float start = baseAngle;
        float arc = arcLength;
        // reverse and baseAngle are only read here. Forward, the sweep shrinks as the arc grows
        // while the start advances by arcLength: angle 90, baseAngle 0 and arcLength 100 draw from
        // 190 for 230 degrees. Reverse, the sweep grows: the same values draw from 90 for 130
        // degrees. For arcLength from 0 to 300 the sweep stays between 30 and 330 degrees.
        if (!reverse) {
            start = sweep - start + arc;
            sweep = 360.0F - arc - 30.0F;
        } else {
            start = sweep - start;
            sweep = 30.0F + arc;
        }

        canvas.drawArc(arcBounds, start, sweep, false, paint);
    }

    @Override
    public final int getOpacity() {
        // -2 is PixelFormat.TRANSPARENT.
        return -2;
    }

    @Override
    public final boolean isRunning() {
        return running;
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        RectF rect = arcBounds;
        float left = (float)bounds.left;
        float width = strokeWidth;
        // Insets by half the stroke plus half a pixel so the whole stroke stays inside the bounds:
        // bounds 0 to 100 with width 8 give an arc rectangle from 4.5 to 95.5.
        rect.left = width / 2.0F + left + 0.5F;
        rect.right = (float)bounds.right - width / 2.0F - 0.5F;
        rect.top = (float)bounds.top + width / 2.0F + 0.5F;
        rect.bottom = (float)bounds.bottom - width / 2.0F - 0.5F;
    }

    @Override
    public final void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public final void start() {
        if (!running) {
            running = true;
            angleAnimator.start();
            arcAnimator.start();
            invalidateSelf();
        }
    }

    @Override
    public final void stop() {
        if (running) {
            running = false;
            angleAnimator.cancel();
            arcAnimator.cancel();
            invalidateSelf();
        }
    }

}
