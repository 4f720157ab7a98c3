/*
 * Static helpers that each wrap one or two library calls: reading a TextView's text as a length,
 * float or comparison; starting a screen by class; joining cursor columns or numbers into text;
 * indexing a list from its end; regex splitting and replacing; linear interpolation; and locale
 * number formatting. Many methods are plain aliases that forward their arguments to one base
 * method, so changing a base method changes all its aliases. No state is kept.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Small text, number, cursor and screen-opening helpers shared by many screens. */
public final class NumberParser {

    private NumberParser() {
    }

    /** Whether the clicked view carries the given tag. */
    public static boolean matches(View view, String tag) {
        // String.valueOf turns an absent tag into the text "null", so an untagged view gives false
        // instead of throwing, unless tag itself is "null".
        return tag.equals(String.valueOf(view.getTag()));
    }

    public static void openActivity(Context context, Class<?> screen) {
        context.startActivity(new Intent(context, screen));
    }

    public static void open(Context context, Class<?> screen) {
        openActivity(context, screen);
    }

    public static void openScreen(Context context, Class<?> screen) {
        openActivity(context, screen);
    }

    public static Intent intentWith(Context context, Class<?> screen, String key, String value) {
        return new Intent(context, screen).putExtra(key, value);
    }

    public static int textLength(TextView view) {
        // Counts every character, spaces included: "12.5" gives 4 and an empty field gives 0.
        return view.getText().length();
    }

    public static int length(TextView view) {
        return textLength(view);
    }

    public static float parseFloat(TextView view) {
        // Float.parseFloat ignores surrounding whitespace but throws NumberFormatException on
        // empty or non-numeric text, so the field must hold a number before this is called.
        return Float.parseFloat(view.getText().toString());
    }

    public static float readFloat(TextView view) {
        return parseFloat(view);
    }

    public static float toFloat(TextView view) {
        return parseFloat(view);
    }

    public static float parse(TextView view) {
        return parseFloat(view);
    }

    public static boolean contains(TextView view, String part) {
        // The match is case-sensitive: "12.5" contains ".", and an empty part always matches.
        return view.getText().toString().contains(part);
    }

    public static boolean containsChar(TextView view, String part) {
        return contains(view, part);
    }

    public static boolean textEquals(TextView view, String text) {
        return view.getText().toString().equals(text);
    }

    public static boolean isDot(TextView view, String text) {
        return textEquals(view, text);
    }

    public static boolean isSymbol(TextView view, String text) {
        return textEquals(view, text);
    }

    public static boolean textMatches(TextView view, String text) {
        return textEquals(view, text);
    }

    /** Appends column first, separator and column second of the cursor's row to builder. */
    public static String appendColumns(Cursor cursor, String first, StringBuilder builder, String separator, String second) {
        // getColumnIndexOrThrow throws IllegalArgumentException for an unknown column name. The
        // builder keeps what it held, so with builder "x", first column "12", separator " - " and
        // second column "Mon" the result is "x12 - Mon".
        builder.append(cursor.getString(cursor.getColumnIndexOrThrow(first)));
        builder.append(separator);
        builder.append(cursor.getString(cursor.getColumnIndexOrThrow(second)));
        return builder.toString();
    }

    public static String appendDayWeekday(Cursor cursor, String first, StringBuilder builder, String separator, String second) {
        return appendColumns(cursor, first, builder, separator, second);
    }

    public static String joinColumns(Cursor cursor, String first, StringBuilder builder, String separator, String second) {
        return appendColumns(cursor, first, builder, separator, second);
    }

    /** A new builder holding prefix, number, separator and suffix; the callers append it to builder themselves. */
    public static StringBuilder appendParts(String prefix, int number, StringBuilder builder, String separator, String suffix) {
        // The builder argument is left untouched; ("Day ", 3, b, ": ", "Mon") returns a new
        // builder holding "Day 3: Mon".
        return new StringBuilder(prefix).append(number).append(separator).append(suffix);
    }

    public static StringBuilder appendWithSeparator(String prefix, int number, StringBuilder builder, String separator, String suffix) {
        return appendParts(prefix, number, builder, separator, suffix);
    }

    public static StringBuilder append(String prefix, int number, StringBuilder builder, String separator, String suffix) {
        return appendParts(prefix, number, builder, separator, suffix);
    }

    public static String concat(String text, Object value) {
        return text + value;
    }

    /** The element count places from the end of list (1 = the last one). */
    public static Object getFromEnd(List<?> list, int count) {
        // With [a, b, c], count 2 gives b; count 0 or a count above the size throws
        // IndexOutOfBoundsException.
        return list.get(list.size() - count);
    }

    public static Object getItemAt(List<?> list, int count) {
        return getFromEnd(list, count);
    }

    /** Length of text from start to end inclusive (end + one exclusive): the trimmed span. */
    public static int compareIndex(int end, int one, CharSequence text, int start) {
        // For valid bounds this equals end + one - start: text "  ab  " with start 2, end 3 and
        // one 1 takes subSequence(2, 4), which is "ab", length 2.
        return text.subSequence(start, end + one).toString().length();
    }

    public static int trimmedLength(int end, int one, CharSequence text, int start) {
        return compareIndex(end, one, text, start);
    }

    public static int subSequenceLength(int end, int one, CharSequence text, int start) {
        return compareIndex(end, one, text, start);
    }

    public static Matcher patternMatcher(String regex, String label, int flags, CharSequence input) {
        // The pattern is compiled anew on every call, with flags as Pattern.compile takes them.
        return Pattern.compile(regex, flags).matcher(input);
    }

    /** Adds the piece of input before the current match and returns where the next piece starts. */
    public static int addSplitPart(Matcher matcher, CharSequence input, int next, List<String> pieces) {
        // matcher.start() throws IllegalStateException unless a find() has just succeeded.
        // Example: for input "a,b" with regex "," and next 0, the match at 1 adds "a" and returns
        // 2, and addLastPart then adds "b".
        pieces.add(input.subSequence(next, matcher.start()).toString());
        return matcher.end();
    }

    public static void addLastPart(CharSequence input, int next, List<String> pieces) {
        pieces.add(input.subSequence(next, input.length()).toString());
    }

    public static String replacePattern(String regex, String label, CharSequence input, String replacement, String label2) {
        // replaceAll reads $ and backslash in replacement as group references and escapes.
        return Pattern.compile(regex).matcher(input).replaceAll(replacement);
    }

    /** The value a fraction of the way from start to end. */
    public static float interpolate(float start, float end, float fraction, float target) {
        // Linear: start 10, end 20 and fraction 0.25 give 12.5, and fractions outside 0 to 1
        // extrapolate.
        return start + (end - start) * fraction;
    }

    public static void setFormattedNumber(Locale locale, long value, TextView view) {
        // Grouping follows the locale; Locale.US turns 1234567 into "1,234,567".
        view.setText("" + NumberFormat.getInstance(locale).format(value));
    }

    public static void setFormattedText(Locale locale, long value, TextView view) {
        setFormattedNumber(locale, value, view);
    }
}
