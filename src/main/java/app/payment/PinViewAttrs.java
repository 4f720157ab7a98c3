/*
 * Groups attribute ids for item count, size, spacing and radius, line and cursor styling, and view
 * type. pinViewStyle is assigned in the static block, so unlike the rest it is not a compile-time
 * constant.
 */
package app.payment;

/**
 * Attribute resource ids used by the PIN view.
 */
public abstract class PinViewAttrs {
    public static final int cursorColor = 2130969058;
    public static final int cursorWidth = 2130969060;
    public static final int hideLineWhenFilled = 2130969311;
    public static final int itemCount = 2130969382;
    public static final int itemHeight = 2130969384;
    public static final int itemRadius = 2130969395;
    public static final int itemSpacing = 2130969404;
    public static final int itemWidth = 2130969413;
    public static final int lineColor = 2130969529;
    public static final int lineWidth = 2130969537;
    public static final int pinViewStyle;
    public static final int viewTypePin = 2130970298;

    static {
        pinViewStyle = 2130969817;
    }
}
