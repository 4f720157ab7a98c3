/*
 * Custom view that draws a SpinnerDrawable filling its bounds, with color and thickness taken from
 * the MyProgress styleable, and runs the spinner only while the view is visible.
 */
package brinoria.telugu.calendar.audio_video;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import styleable.ProgressStyleable;

import app.media.SpinnerDrawable;

import brinoria.telugu.calendar.R;

public class MaterialProgressBar extends View {

    public final SpinnerDrawable indicator;

    public MaterialProgressBar(Context context) {
        this(context, null);
    }

    public MaterialProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Index 0 is the color, defaulting to colorPrimary; index 1 is the thickness in pixels,
        // defaulting to 10.
        TypedArray a = getContext().obtainStyledAttributes(attrs, ProgressStyleable.MyProgress);
        int color = a.getColor(0, getResources().getColor(R.color.colorPrimary));
        int thickness = a.getDimensionPixelSize(1, 10);
        indicator = new SpinnerDrawable(color, thickness);
        // With this view as callback, and with verifyDrawable accepting the indicator, the
        // drawable's invalidations redraw this view.
        indicator.setCallback(this);

        if (getVisibility() == View.VISIBLE) indicator.start();
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        // Drawn after super.draw, so the spinner sits on top of the view's background.
        indicator.draw(canvas);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The spinner's bounds follow the view's full size on each change.
        indicator.setBounds(0, 0, w, h);
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (indicator != null) {
            if (visibility == VISIBLE) indicator.start();
            else indicator.stop();
        }
    }

    @Override
    public final boolean verifyDrawable(Drawable who) {
        return who == indicator || super.verifyDrawable(who);
    }
}
