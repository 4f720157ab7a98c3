package numberutil;

/** Number text as the result rows show it. */
public final class NumberText {
    /** The decimal text without the zeros that end its fraction: "25.000000" is "25", "0.001500" is "0.0015". */
    public static String of(String text) {
        return text.contains(".") ? text.replaceAll("\\.?0+$", "") : text;
    }
}
