// Stand-in for the page indicator's AnimatedDrawer (the image slider library's drawing internals, renamed in the code):
// the paints a dot is drawn with and the style it reads.
package drawing;

import android.graphics.Paint;

public class AnimatedDrawer {
    public final Object fillPaint;
    public final Object strokePaint;
    public final Object style;

    public AnimatedDrawer(Paint paint, Object style, int kind) {
        this.fillPaint = paint;
        Paint stroke = new Paint(paint);
        stroke.setStyle(Paint.Style.STROKE);
        this.strokePaint = stroke;
        this.style = style;
    }
}
