package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.media.SpinnerDrawable;

/** On each repeat of the spinner's arc animation the arc turns round; each new grow step starts 60 degrees on. */
public final class SpinnerArcListener extends AnimatorListenerAdapter {
    public final SpinnerDrawable drawable;

    public SpinnerArcListener(SpinnerDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        drawable.reverse = !drawable.reverse;
        if (!drawable.reverse) {
            drawable.baseAngle = (drawable.baseAngle + 60.0F) % 360.0F;
        }
    }
}
