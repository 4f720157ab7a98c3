package strings;

/** Length of the part of a text between two indexes, as Kotlin's subSequence(start, end + 1).length. */
public final class TextRanges {
    private TextRanges() {
    }

    public static int lengthBetween(int end, int inclusive, CharSequence text, int start) {
        return text.subSequence(start, end + inclusive).length();
    }
}
