/*
 * Holds animation resource ids as int constants, two of them taken from the library's generated
 * resource class.
 */
package app.payment;

public abstract class AnimRes {
    public static final int shake = 0x7f010041;
    public static final int zoom_out = brinoria.pdf.store.library.R.anim.zoom_out;
    public static final int zoom_out_one_time = brinoria.pdf.store.library.R.anim.zoom_out_one_time;
}
