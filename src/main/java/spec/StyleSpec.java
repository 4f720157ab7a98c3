package spec;

/** What a calendar day style is built for. */
public interface StyleSpec {
}
