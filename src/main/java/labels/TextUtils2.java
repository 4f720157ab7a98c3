package labels;

/** The same helpers as text.TextUtils2, under the name this package's callers import. */
public class TextUtils2 extends text.TextUtils2 {
}
