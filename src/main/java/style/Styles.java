package style;

import spec.StyleSpec;

/** The calendar day styles and how one is picked for a spec. */
public final class Styles {
    public static final Style base = new Style();
    public static final Style fallback = base;
    public static final Style primary = base;
    public static final Style secondary = base;

    private Styles() {
    }

    /** The first style given that is set, in the order primary, secondary, base, fallback. */
    public static Style build(StyleSpec spec, Style base, Style fallback, Style primary, Style secondary) {
        return primary != null ? primary : secondary != null ? secondary : base != null ? base : fallback;
    }
}
