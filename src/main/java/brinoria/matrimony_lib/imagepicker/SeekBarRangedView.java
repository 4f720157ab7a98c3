/*
 * Draws a grey track, a coloured span between two thumbs and the thumbs themselves, all placed by
 * toX from leftValue and rightValue. onTouchEvent turns the finger's x back into a whole value,
 * moves the thumb chosen on touch-down, redraws and reports to the callback.
 */
package brinoria.matrimony_lib.imagepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar with two thumbs that picks a range (the partner's age, 18 to 60); the callback hears the left and
 * right values while a thumb moves and when it is let go.
 */
public class SeekBarRangedView extends View {
    public interface SeekBarRangedChangeCallback {
        void onChanged(float leftValue, float rightValue);

        void onChanging(float leftValue, float rightValue);
    }

    private final float minValue = 18f, maxValue = 60f;
    private float leftValue = minValue, rightValue = maxValue;
    private boolean movingLeft;
    private SeekBarRangedChangeCallback callback;
    private final Paint bar = new Paint(Paint.ANTI_ALIAS_FLAG), progress = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SeekBarRangedView(Context context) {
        this(context, null);
    }

    public SeekBarRangedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bar.setColor(Color.LTGRAY);
        progress.setColor(Color.DKGRAY);
        setMinimumHeight(Math.round(32 * getResources().getDisplayMetrics().density));
    }

    public void setProgressColor(int color) {
        progress.setColor(color);
        invalidate();
    }

    public void setActionCallback(SeekBarRangedChangeCallback callback) {
        this.callback = callback;
    }

    /**
     * A quarter of the height, so a thumb spans half of it; the track is inset one radius at each
     * end so thumbs stay inside the view.
     */
    private float radius() {
        return getHeight() / 4f;
    }

    /**
     * Example: width 400 and height 40 give radius 10 and a 380-px track, so value 39 maps to 10 +
     * 380 × 21/42 = 200.
     */
    private float toX(float value) {
        return radius() + (getWidth() - 2 * radius()) * (value - minValue) / (maxValue - minValue);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f, r = radius();
        bar.setStrokeWidth(r / 2);
        progress.setStrokeWidth(r / 2);
        canvas.drawLine(r, cy, getWidth() - r, cy, bar);
        canvas.drawLine(toX(leftValue), cy, toX(rightValue), cy, progress);
        canvas.drawCircle(toX(leftValue), cy, r, progress);
        canvas.drawCircle(toX(rightValue), cy, r, progress);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float r = radius(), width = getWidth() - 2 * r;
        if (width <= 0) return false;
        // Clamped to the track and rounded: x = 105 in that view gives 18 + 95/380 × 42 = 28.5,
        // which rounds to 29.
        float value = minValue + Math.max(0f, Math.min(1f, (event.getX() - r) / width)) * (maxValue - minValue);
        value = Math.round(value);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Chosen once per gesture; on a tie the left thumb moves. Blocking parent interception
            // keeps a scrolling parent from taking the drag.
            movingLeft = Math.abs(value - leftValue) <= Math.abs(value - rightValue);
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (movingLeft) leftValue = Math.min(value, rightValue);
        else rightValue = Math.max(value, leftValue);
        invalidate();
        if (callback != null) {
            // Only ACTION_UP reports onChanged; down, move and cancel all report onChanging.
            if (event.getAction() == MotionEvent.ACTION_UP) callback.onChanged(leftValue, rightValue);
            else callback.onChanging(leftValue, rightValue);
        }
        return true;
    }
}
