package indicator;

/** How a slider's page indicator animates between pages. */
public enum IndicatorAnimationType2 {
    NONE,
    WORM,
    FILL,
    SCALE,
    SCALE_DOWN
}
