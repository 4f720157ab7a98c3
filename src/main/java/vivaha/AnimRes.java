package vivaha;

import brinoria.telugu.calendar.R;

/** The vivaha screens' close animations (a slide to the right). */
public abstract class AnimRes {
    public static final int telugu_vivaha_slide_in_right = R.anim.telugu_vivaha_slide_in_right;
    public static final int telugu_vivaha_slide_out_right = R.anim.telugu_vivaha_slide_out_right;
}
