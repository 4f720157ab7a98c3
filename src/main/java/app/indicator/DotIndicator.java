/*
 * Draws one indicator dot as a circle, taking radius, colors, stroke width and the selected index
 * from the style held by circleDrawer. The caller sets position, centerX and centerY before
 * calling drawIndicator. Nothing is drawn unless primaryDrawer is set, even though only
 * circleDrawer's style and paints are used.
 */
package app.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import indicator.IndicatorAnimationType2;

import drawing.AnimatedDrawer;
import drawing.CircleDrawer;
import drawing.PathDrawer;

import indicatorstyle.IndicatorStyle;

public final class DotIndicator {

    public CircleDrawer circleDrawer;
    public AnimatedDrawer primaryDrawer;
    public AnimatedDrawer secondaryDrawer;
    public CircleDrawer outlineDrawer;
    public AnimatedDrawer transitionDrawer;
    public CircleDrawer fillDrawer;
    public PathDrawer pathDrawer;
    public AnimatedDrawer slideDrawer;
    public AnimatedDrawer swapDrawer;
    public AnimatedDrawer shrinkDrawer;

    public int position;
    public int centerX;
    public int centerY;

    public final void drawIndicator(Canvas canvas, boolean isSelected) {
        if (primaryDrawer != null) {
            CircleDrawer circle = circleDrawer;
            int currentPosition = position;
            int centerX = this.centerX;
            int centerY = this.centerY;

            IndicatorStyle style = (IndicatorStyle) circle.style;
            float radius = style.radius;
            int strokeWidth = style.strokeWidth;
            float scaleFactor = style.scaleFactor;
            int color = style.selectedColor;
            int unselectedColor = style.unselectedColor;
            int selectedPosition = style.selectedPosition;
            IndicatorAnimationType2 animationType = style.getAnimationType();

            // Under SCALE the unselected dots take radius times scaleFactor, and under SCALE_DOWN
            // the selected dot does; for example, radius 6 and factor 0.5 give 3. Here selection
            // comes from the isSelected argument, while the color below compares position with
            // selectedPosition.
            if (animationType == IndicatorAnimationType2.SCALE && !isSelected || animationType == IndicatorAnimationType2.SCALE_DOWN && isSelected) {
                radius *= scaleFactor;
            }

            if (currentPosition != selectedPosition) {
                color = unselectedColor;
            }

            // Unselected dots in fill mode are drawn as outlines
            Paint paint;
            if (animationType == IndicatorAnimationType2.FILL && currentPosition != selectedPosition) {
                paint = (Paint) circle.strokePaint;
                // The stroke width is applied to the drawer's stroke paint on each call, and the
                // color is then set on whichever paint was chosen, so no value carries over from
                // the previous dot.
                paint.setStrokeWidth(strokeWidth);
            } else {
                paint = (Paint) circle.fillPaint;
            }

            paint.setColor(color);
            canvas.drawCircle(centerX, centerY, radius, paint);
        }
    }
}
