/*
 * Exposes a SpinnerDrawable's angle or arcLength as a Float property so ObjectAnimator can read
 * and write it, with the field picked by the type passed to the constructor.
 */
package app.media;

import android.util.Property;

public final class SpinnerProperty extends Property {
    public SpinnerProperty(String name, int type) {
        super(Float.class, name);
        this.type = type;
    }

    /**
     * Type 0 returns angle and any other type returns arcLength; the target must be a
     * SpinnerDrawable or the cast throws.
     */
    @Override
    public final Object get(Object target) {
        int type = this.type;
        if (type != 0) {
            SpinnerDrawable spinner = (SpinnerDrawable)target;
            switch (type) {
                case 0:
                    return spinner.angle;
                default:
                    return spinner.arcLength;
            }
        } else {
            SpinnerDrawable spinner = (SpinnerDrawable)target;
            switch (type) {
                case 0:
                    return spinner.angle;
                default:
                    return spinner.arcLength;
            }
        }
    }

    /**
     * Every write calls invalidateSelf, which makes the running animators redraw the spinner on
     * each frame; the value must be a Float, and a null value throws when it is unboxed.
     */
    @Override
    public final void set(Object target, Object value) {
        int type = this.type;
        if (type != 0) {
            SpinnerDrawable spinner = (SpinnerDrawable)target;
            Float newValue = (Float)value;
            switch (type) {
                case 0:
                    spinner.angle = newValue;
                    spinner.invalidateSelf();
                    return;
                default:
                    spinner.arcLength = newValue;
                    spinner.invalidateSelf();
            }
        } else {
            SpinnerDrawable spinner = (SpinnerDrawable)target;
            Float newValue = (Float)value;
            switch (type) {
                case 0:
                    spinner.angle = newValue;
                    spinner.invalidateSelf();
                    return;
                default:
                    spinner.arcLength = newValue;
                    spinner.invalidateSelf();
            }
        }
    }

    // 0 animates the angle, any other value the arc length
    public final int type;
}
