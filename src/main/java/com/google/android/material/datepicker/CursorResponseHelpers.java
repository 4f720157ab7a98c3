/*
 * Static helpers with no shared state that read cursor columns, build strings, fill maps and
 * unwrap Retrofit responses. Each is a single expression over its arguments. Column lookups go
 * through getColumnIndexOrThrow, so a misspelt column throws IllegalArgumentException instead of
 * reading index -1.
 */
package com.google.android.material.datepicker;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.PrintStream;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Response;

/** Small cursor, string, map and Retrofit-response helpers shared by many screens. */
public final class CursorResponseHelpers {

    private CursorResponseHelpers() {
    }

    /** The cursor's text in column; expression names it in the null-check message. */
    public static String getString(Cursor cursor, String column, String expression) {
        String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
        // A null cell throws here, with expression named in the message, instead of returning
        // null.
        Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }

    public static void setTextFromColumn(Cursor cursor, String column, TextView view) {
        // A null cell sets null text, which the TextView shows as empty.
        view.setText(cursor.getString(cursor.getColumnIndexOrThrow(column)));
    }

    public static String concat(String text, Object value) {
        // String concatenation turns a null value into "null".
        return text + value;
    }

    public static String concat(String first, Object second, String third) {
        return first + second + third;
    }

    public static String appendMapValue(Map<?, ?> map, String key, StringBuilder builder) {
        // A missing key or null value appends "null"; builder is changed in place and its whole
        // contents are returned.
        return builder.append(map.get(key)).toString();
    }

    public static String appendErrorMessage(Throwable error, StringBuilder builder) {
        // A null message appends "null", the same as a missing map value.
        return builder.append(error.getMessage()).toString();
    }

    public static void printConcat(String text, Object value, PrintStream out) {
        out.println(text + value);
    }

    @SuppressWarnings("unchecked")
    public static void putInMap(Object value, Map map, String key) {
        map.put(key, value);
    }

    /** One step of a data class's hashCode: (hash + text's hash) * factor. */
    public static int hashStep(Object value, int hash, int factor) {
        // Example: hash 1, value "a" (hash 97), factor 31 gives (1 + 97) * 31 = 3038; a null value
        // adds 0.
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int lengthMinus(String text, String expression, int one) {
        // Example: "abc" with one = 1 gives 2, the last index.
        return text.length() - one;
    }

    /** The text from start to end inclusive (end + one exclusive). */
    public static String substringThrough(int end, int one, CharSequence text, int start) {
        // Example: "hello", start 1, end 3, one 1 gives subSequence(1, 4) = "ell"; end + one past
        // the length throws IndexOutOfBoundsException.
        return text.subSequence(start, end + one).toString();
    }

    public static Matcher matcher(String regex, String label, CharSequence input, String label2, CharSequence input2) {
        // The pattern is compiled anew on every call.
        return Pattern.compile(regex).matcher(input);
    }

    public static LayoutInflater inflaterFor(ViewGroup parent, String label) {
        return LayoutInflater.from(parent.getContext());
    }

    /** Prints message and gives the response's body. */
    public static Object printAndGetBody(PrintStream out, String message, Response<?> response) {
        out.println(message);
        // Retrofit gives a null body for a non-2xx response.
        return response.body();
    }

    public static Object responseBody(Call<?> call, String callLabel, Response<?> response, String responseLabel) {
        return response.body();
    }

    public static boolean isSuccessful(Call<?> call, String callLabel, Response<?> response, String responseLabel) {
        // True for HTTP codes 200 to 299.
        return response.isSuccessful();
    }

    public static String errorMessage(Call<?> call, String callLabel, Throwable error, String errorLabel) {
        // String.valueOf turns a null message into the text "null" rather than returning null.
        return String.valueOf(error.getMessage());
    }
}
