package text;

/** The same helpers as StringUtils2 and TextUtils2, under the name its callers import. */
public class Strings extends StringUtils2 {

    public static String concat(Object... parts) {
        return TextUtils2.concat(parts);
    }
}
