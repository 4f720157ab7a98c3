package app.text;

/** The same helpers as text.StringUtils2, under the name this package's callers import. */
public class StringUtils2 extends text.StringUtils2 {
}
