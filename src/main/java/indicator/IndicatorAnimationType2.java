package indicator;

/** How a slider's page indicator animates between pages. */
public enum IndicatorAnimationType2 {
    NONE,
    WORM,
    SCALE,
    SCALE_DOWN,
    FILL
}
