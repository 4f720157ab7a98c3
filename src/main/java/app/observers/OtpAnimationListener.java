package app.observers;

import android.animation.ValueAnimator;

import net.calnero.paytm.nativesdk.directpages.OtpEditText;

/**
 * OtpAnimationListener listens to different values
 * being animated on OtpEditText.
 *
 * */
public final class OtpAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * INT value for each case:-
     *
     * 0 case for animation of the text size
     * other values for animation of the alpha
     *
     * */
    public final int mode;

    /**
     * OtpEditText to be operated
     *
     * */
    public final OtpEditText view;


    /**
     * OtpAnimationListener constructor
     *
     * @param view instance of OtpEditText
     * @param mode mode of the switch case.
     *
     * */
    public OtpAnimationListener(OtpEditText view, int mode)
    {
        this.mode = mode;
        this.view = view;
    }

    /**
     * function to handle updating value of animator with given value.
     *
     * @param it the animator being updated
     *
     * */
    @Override
    public final void onAnimationUpdate(ValueAnimator it)
    {
        // The mode must match the animator's value type: mode 0 expects Float values, others
        // Integer. A mismatch throws ClassCastException.
        switch (mode)
        {
            case 0:
                float value = (float) ((float) it.getAnimatedValue());
                view.animatedPaint.setTextSize(value);
                // Changing the paint alone does not redraw; invalidate schedules a draw with the
                // new size.
                view.invalidate();
                return;

            default:
                int alpha = (int) ((int) it.getAnimatedValue());
                view.animatedPaint.setAlpha(alpha);
        }
    }

}
