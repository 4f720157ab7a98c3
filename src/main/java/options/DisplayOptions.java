package options;

/** The display style an effect applies (HomeActionHandler.applyStyle). */
public final class DisplayOptions {
    public int style;
}
