package listeners;

import android.animation.ValueAnimator;

import brinoria.jobs.career.placement.shimmer.Job_lib_ShimmerDrawable;

/**
 * Redraws a shimmer drawable on every animation frame. Kind 6 is the jobs library's shimmer, the
 * only kind created.
 */
public final class ShimmerUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Job_lib_ShimmerDrawable drawable;
    public final int kind;

    public ShimmerUpdateListener(Job_lib_ShimmerDrawable drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        drawable.invalidateSelf();
    }
}
