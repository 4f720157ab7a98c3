/*
 * Draws its children and then a shimmer drawable on top, driven by an endlessly repeating 0-to-1
 * animator that the constructor builds from the default shimmer settings. startShimmer and
 * stopShimmer control that animator. Detaching from the window stops it and records whether it was
 * running, and reattaching restarts it only in that case.
 */
package brinoria.jobs.career.placement.shimmer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A placeholder frame that draws a moving shimmer over its children while loading.
 */
public class Job_lib_ShimmerFrameLayout extends FrameLayout {
    public final Job_lib_ShimmerDrawable shimmerDrawable = new Job_lib_ShimmerDrawable();
    private boolean restartOnAttach;

    public Job_lib_ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        Job_lib_Shimmer shimmer = new Job_lib_Shimmer();
        shimmerDrawable.shimmer = shimmer;
        shimmerDrawable.animator = ValueAnimator.ofFloat(0f, 1f);
        shimmerDrawable.animator.setDuration(shimmer.duration);
        // The infinite repeat means it runs until stopShimmer or a detach cancels it.
        shimmerDrawable.animator.setRepeatCount(ValueAnimator.INFINITE);
        shimmerDrawable.animator.addUpdateListener(shimmerDrawable.animatorUpdateListener);
        // Together with verifyDrawable, this lets the drawable's invalidations reach this view so
        // it redraws.
        shimmerDrawable.setCallback(this);
    }

    public final void startShimmer() {
        // The isStarted check keeps a second call from restarting a sweep already underway.
        if (!shimmerDrawable.animator.isStarted()) shimmerDrawable.animator.start();
    }

    public final void stopShimmer() {
        shimmerDrawable.animator.cancel();
    }

    public final boolean isShimmerStarted() {
        return shimmerDrawable.animator.isStarted();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Bounds are reset on each layout so the shimmer always covers the current size.
        shimmerDrawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children, so the shimmer sits on top of them.
        shimmerDrawable.draw(canvas);
    }

    @Override
    protected boolean verifyDrawable(android.graphics.drawable.Drawable who) {
        return super.verifyDrawable(who) || who == shimmerDrawable;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (restartOnAttach) startShimmer();
        // Clearing the flag means a later attach restarts only if another detach has recorded a
        // running shimmer.
        restartOnAttach = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        // This must be recorded before stopShimmer, because cancel makes isStarted false.
        restartOnAttach = isShimmerStarted();
        stopShimmer();
        super.onDetachedFromWindow();
    }
}
