package style;

/** A calendar day cell style. */
public final class Style {
}
