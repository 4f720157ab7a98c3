package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.media.SpinnerDrawable;

/**
 * Each repeat of the spinner's arc animation flips it between growing and shrinking; on each
 * turn to growing the arc's start moves on by two 30-degree gaps, so the spinner keeps turning.
 */
public final class SpinnerArcListener extends AnimatorListenerAdapter {
    public final SpinnerDrawable drawable;

    public SpinnerArcListener(SpinnerDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        drawable.reverse = !drawable.reverse;
        if (drawable.reverse) {
            drawable.baseAngle = (drawable.baseAngle + 60.0f) % 360.0f;
        }
    }
}
