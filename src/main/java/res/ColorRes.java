/*
 * Re-exports the three button colour resource ids of the porutham result as constants.
 */
package res;

import brinoria.telugu.calendar.R;

/** Colours of the vivaha porutham result. */
public abstract class ColorRes {
    public static final int porutham_btn_color_1 = R.color.porutham_btn_color_1;
    public static final int porutham_btn_color_2 = R.color.porutham_btn_color_2;
    public static final int porutham_btn_color_3 = R.color.porutham_btn_color_3;
}
