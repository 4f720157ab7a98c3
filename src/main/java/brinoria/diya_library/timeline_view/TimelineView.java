/*
 * Draws one step of a vertical timeline: a line from the top edge down to the marker, the marker
 * centred, and a line from the marker down to the bottom edge. Each line has its own colour, and
 * each setter schedules a redraw.
 */
package brinoria.diya_library.timeline_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/** A tracking step: a marker in the middle with a line above and below it. */
public class TimelineView extends View {
    private final Paint startLine = new Paint();
    private final Paint endLine = new Paint();
    private Drawable marker;

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        startLine.setStrokeWidth(4f);
        endLine.setStrokeWidth(4f);
    }

    public Drawable getMarker() {
        return marker;
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
        invalidate();
    }

    /**
     * With no marker set, this only schedules a redraw; otherwise the tint is applied to the
     * drawable object itself.
     */
    public void setMarkerColor(int color) {
        if (marker != null) marker.setTint(color);
        invalidate();
    }

    public void setStartLineColor(int color, int lineType) {
        startLine.setColor(color);
        invalidate();
    }

    public void setEndLineColor(int color, int lineType) {
        endLine.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // The marker's radius is a quarter of the shorter side. For example, a 40x100 view gives
        // cx=20, cy=50 and r=10, so the marker fills x 10..30 and y 40..60. The top line then runs
        // from 0 to 40 and the bottom line from 60 to 100.
        int r = Math.min(getWidth(), getHeight()) / 4;
        canvas.drawLine(cx, 0, cx, cy - r, startLine);
        canvas.drawLine(cx, cy + r, cx, getHeight(), endLine);
        if (marker != null) {
            marker.setBounds((int) cx - r, (int) cy - r, (int) cx + r, (int) cy + r);
            marker.draw(canvas);
        }
    }
}
