package gtm;

/** The payment SDK's remote values by key (a HashMap in value, or null before any fetch). */
public final class GtmStore {
    public static final GtmStore values = new GtmStore();
    public Object value;
}
