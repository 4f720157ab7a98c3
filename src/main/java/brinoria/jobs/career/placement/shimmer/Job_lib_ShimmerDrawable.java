/*
 * Paints a gradient band that a ValueAnimator slides across the drawable's bounds to make a
 * shimmer. A bounds change copies the new bounds, rebuilds the gradient shader from the
 * Job_lib_Shimmer settings and tries to start the animator. Each draw then rotates and translates
 * that shader's local matrix by the current animated value and fills the bounds with it. The
 * paint, matrix and localBounds are shared by these steps, so shimmer must be assigned and the
 * bounds non-empty before a shader exists; until then draw paints nothing.
 */
package brinoria.jobs.career.placement.shimmer;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import app.adapters.NumberParser;

import listeners.ShimmerUpdateListener;

public class Job_lib_ShimmerDrawable extends Drawable {

    public final Paint paint = new Paint();
    public final Rect localBounds = new Rect();
    public final Matrix matrix = new Matrix();
    public final ShimmerUpdateListener animatorUpdateListener = new ShimmerUpdateListener(this, 6);
    /**
     * Stays null unless assigned from outside; draw then uses an animated value of 0, and
     * startAnimation does nothing.
     */
    public ValueAnimator animator;

    public Job_lib_Shimmer shimmer;
    public static final int DEFAULT_INT = 0;

    public Job_lib_ShimmerDrawable() {
        paint.setAntiAlias(true);
    }

    /**
     * Starts the animator only when every condition holds: an animator exists and is not already
     * started, a shimmer config is set with autoStart on, and a Drawable callback is attached.
     */
    public final void startAnimation() {
        if (animator == null) {
            return;
        }
        if (animator.isStarted()) {
            return;
        }
        if (shimmer == null) {
            return;
        }
        if (!shimmer.autoStart) {
            return;
        }
        if (getCallback() == null) {
            return;
        }
        animator.start();
    }

    public final void updateShader() {
        Rect bounds = getBounds();
        int boundsWidth = bounds.width();
        int boundsHeight = bounds.height();
        if (boundsWidth == 0 || boundsHeight == 0) {
            return;
        }
        Job_lib_Shimmer conf = shimmer;
        if (conf == null) {
            return;
        }
        // A positive fixed size wins over the ratio; for example, a bounds width of 200 with
        // fixedWidth 0 and widthRatio 0.5 gives a width of 100.
        int width = conf.fixedWidth > 0 ? conf.fixedWidth : Math.round(conf.widthRatio * (float)boundsWidth);
        int height = conf.fixedHeight > 0 ? conf.fixedHeight : Math.round(conf.heightRatio * (float)boundsHeight);

        Shader shader;
        // Shape 1 selects a radial gradient, and any other shape value gets a linear one.
        if (conf.shape != 1) {
            int x0 = 0, x1 = 0, y0 = 0, y1 = 0;
            // directions 1 and 3 run vertically, the others horizontally
            if (conf.direction == 1 || conf.direction == 3) {
                y1 = height;
            } else {
                x1 = width;
            }
            shader = new LinearGradient(
                    x0, /* x0 */
                    y0, /* y0 */
                    x1, /* x1 */
                    y1, /* y1 */
                    conf.colors, /* colors */
                    conf.positions, /* positions */
                    Shader.TileMode.CLAMP);
        } else {
            // The radius is the larger side divided by root two; for 100 by 50 that is about 70.7.
            shader = new RadialGradient(
                    width/2f,
                    height/2f,
                    (float) (Math.max(width, height)/Math.sqrt(2d)),
                    conf.colors,
                    conf.positions,
                    Shader.TileMode.CLAMP);
        }

        paint.setShader(shader);
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        localBounds.set(bounds);
        updateShader();
        startAnimation();
    }

    @Override
    public final void draw(Canvas canvas) {
        if (shimmer == null || paint.getShader() == null) {
            return;
        }
        // Adds extra travel so the tilted band fully clears the bounds: with tilt 45 and bounds
        // 200 by 100, tan is about 1, so translateWidth is about 200 + 100 = 300 and
        // translateHeight about 100 + 200 = 300.
        float tiltTan = (float) Math.tan(Math.toRadians(shimmer.tilt));
        Rect rect = localBounds;
        float translateHeight = rect.height() + (tiltTan * (float) rect.width());
        float translateWidth = rect.width() + (tiltTan * (float) rect.height());
        float dx = 0f, dy = 0f;
        // The animator's value is cast to float, so the animator must yield Float values.
        float animatedValue = (animator!=null)? (float) animator.getAnimatedValue(): 0f;
        // Directions 3 and 2 pass the negative offset first, while 1 and 0 pass the positive one;
        // any unknown direction falls to the case 0 branch.
        switch (shimmer.direction) {
            case 3:
                dy = NumberParser.interpolate(
                        -translateHeight,
                        translateHeight,
                        animatedValue,
                        translateHeight);
                break;
            case 1:
                dy = NumberParser.interpolate(
                        translateHeight,
                        -translateHeight,
                        animatedValue,
                        -translateHeight);
                break;
            case 2:
                dx = NumberParser.interpolate(
                        -translateWidth,
                        translateWidth,
                        animatedValue,
                        translateWidth);
                break;
            case 0:
            default:
                dx = NumberParser.interpolate(
                        translateWidth,
                        -translateWidth,
                        animatedValue,
                        -translateWidth);
                break;
        }
        // The rotation is set about the bounds' centre, then postTranslate applies the offset
        // after it, so the shift itself is not rotated.
        matrix.reset();
        matrix.setRotate(shimmer.tilt, rect.width() / 2f, rect.height() / 2f);
        matrix.postTranslate(dx, dy);
        paint.getShader().setLocalMatrix(matrix);
        canvas.drawRect(rect, paint);
    }

    @Override
    public final void setAlpha(int alpha) {
        // setAlpha() is a no-op for this drawable
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        // setColorFilter() is a no-op for this drawable
    }

    @Override
    public final int getOpacity() {
        // -3 and -1 are PixelFormat.TRANSLUCENT and OPAQUE: the drawable reports translucent when
        // clipToChildren or alphaShimmer is on, and opaque otherwise, including when no shimmer is
        // set.
        return (shimmer!=null && (shimmer.clipToChildren || shimmer.alphaShimmer))? -3: -1;
    }
}
