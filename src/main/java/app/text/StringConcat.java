package app.text;

/** Joins the parts as text. */
public final class StringConcat {

    private StringConcat() {
    }

    public static String concat(Object... parts) {
        return text.TextUtils2.concat(parts);
    }
}
