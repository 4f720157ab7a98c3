package app.payment;

public abstract class AnimRes {
    public static final int shake = 0x7f010041;
    public static final int zoom_out = 0x7f01004d;
    public static final int zoom_out_one_time = 0x7f01004e;
}
