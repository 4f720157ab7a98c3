/*
 * Static helpers in several groups: anchor-type names, number and calendar-field text built onto a
 * caller's StringBuilder, price rows, error printing, integer parsing of a view's text, and screen
 * launching. Many methods are pass-through aliases of one base method, so a change to the base
 * method changes all of its aliases.
 */
package v3;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import java.io.PrintStream;
import java.text.NumberFormat;
import java.util.Calendar;

import mugurtham.MugurthaPriceItem;

/** Number formatting, calendar-field, logging and screen-opening helpers. */
public class NumberFormatter {

    /**
     * A protected constructor still lets util.NumberFormatter extend the class for its static
     * helpers.
     */
    protected NumberFormatter() {
    }

    /** The name of a constraint anchor type, which the code numbers from 1. */
    public static String format(int anchorType) {
        String[] names = {"NONE", "LEFT", "TOP", "RIGHT", "BOTTOM", "BASELINE", "CENTER", "CENTER_X", "CENTER_Y"};
        // Example: 5 gives names[4], "BOTTOM". 0, negatives and anything above 9 give the text
        // "null", not a null reference.
        return anchorType >= 1 && anchorType <= names.length ? names[anchorType - 1] : "null";
    }

    /** value with at most fractionDigits decimals, appended to builder. */
    public static String format(NumberFormat formatter, double value, int fractionDigits, StringBuilder builder) {
        // This changes the passed formatter itself, so the limit stays in effect for later uses of
        // the same object. Example: 2 digits with 3.14159 formats as "3.14".
        formatter.setMaximumFractionDigits(fractionDigits);
        // Like the other String-returning appenders, this leaves the text in builder and returns
        // its whole contents, including anything already there.
        return builder.append(formatter.format(value)).toString();
    }

    public static String formatValue(NumberFormat formatter, double value, int fractionDigits, StringBuilder builder) {
        return format(formatter, value, fractionDigits, builder);
    }

    /** The calendar field's value appended to builder. */
    public static String appendField(Calendar calendar, int field, StringBuilder builder) {
        // The raw field value is appended. Calendar.MONTH counts from 0, so January appends "0".
        return builder.append(calendar.get(field)).toString();
    }

    public static String appendCalendarField(Calendar calendar, int field, StringBuilder builder) {
        return appendField(calendar, field, builder);
    }

    public static String formatCalendarField(Calendar calendar, int field, StringBuilder builder) {
        return appendField(calendar, field, builder);
    }

    public static String formatDate(Calendar calendar, int field, StringBuilder builder) {
        return appendField(calendar, field, builder);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * The int is boxed and goes through the Object overload.
     */
    public static String appendIntAndBuild(StringBuilder builder, int value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String appendAndToString(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    /**
     * Unlike the String variants, this returns the builder itself so callers can keep chaining.
     */
    public static StringBuilder appendPairs(StringBuilder builder, Object first, String separator, Object second, String suffix) {
        return builder.append(first).append(separator).append(second).append(suffix);
    }

    public static StringBuilder appendParts(StringBuilder builder, Object first, String separator, Object second, String suffix) {
        return appendPairs(builder, first, separator, second, suffix);
    }

    /** The service's name, then text, appended to builder. */
    public static StringBuilder appendPrice(MugurthaPriceItem item, StringBuilder builder, String text) {
        return builder.append(item.name).append(text);
    }

    /** The row's price, then suffix, appended to builder. */
    public static String buildPrice(MugurthaPriceItem item, StringBuilder builder, String suffix) {
        return builder.append(item.amount).append(suffix).toString();
    }

    public static void println(String message, Throwable error, PrintStream out) {
        // The error is joined through its toString, for example "failed: java.io.IOException:
        // timeout". A null error prints "null".
        out.println(message + error);
    }

    public static void printError(String message, Throwable error, PrintStream out) {
        println(message, error, out);
    }

    public static void printException(String message, Throwable error, PrintStream out) {
        println(message, error, out);
    }

    public static void logError(String message, Throwable error, PrintStream out) {
        println(message, error, out);
    }

    public static void printJoined(String message, Throwable error, PrintStream out) {
        println(message, error, out);
    }

    public static int parseInt(TextView view) {
        // The text is not trimmed, so "12 ", a blank field or a non-integer throws
        // NumberFormatException.
        return Integer.parseInt(view.getText().toString());
    }

    public static int intValue(TextView view) {
        return parseInt(view);
    }

    public static int toInt(TextView view) {
        return parseInt(view);
    }

    public static void launch(Context context, Class<?> screen) {
        // Starts the screen with an explicit intent that carries no extras.
        context.startActivity(new Intent(context, screen));
    }

    public static void openActivity(Context context, Class<?> screen) {
        launch(context, screen);
    }
}
