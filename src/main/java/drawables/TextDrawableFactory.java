/*
 * Draws a solid colour disc that fills the shorter side of its bounds, with white text centred on
 * it. One Paint is reused for the disc and the text and is recoloured on each draw, so a colour
 * filter set on it applies to both.
 */
package drawables;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** A filled circle in a colour with short text (a list number) centred in white. */
public final class TextDrawableFactory extends Drawable {
    public final int color;
    public final String text;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextDrawableFactory(int color, String text) {
        this.color = color;
        this.text = text;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public TextDrawableFactory build(int color, String text) {
            return new TextDrawableFactory(color, text);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        paint.setColor(color);
        // The radius is half the shorter side: bounds of 100 by 60 give r = 30, and the disc is
        // centred on the bounds' centre.
        float r = Math.min(b.width(), b.height()) / 2f;
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), r, paint);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        // The text height follows the radius, so for r = 30 the text size is 30 pixels.
        paint.setTextSize(r);
        // Ascent is negative and descent positive, so subtracting half their sum moves the
        // baseline down until the glyphs' vertical middle sits on the centre.
        canvas.drawText(text, b.exactCenterX(), b.exactCenterY() - (paint.descent() + paint.ascent()) / 2f, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reports translucent because the corners outside the disc are left undrawn.
        return PixelFormat.TRANSLUCENT;
    }
}
