/*
 * Static helpers shared across screens, with no state of their own. They wrap Android and JDK
 * calls in Kotlin-style null checks, and run string and StringBuilder steps that mutate a caller's
 * builder and then return its text or a fresh builder. They also hold page-transform math for
 * views, intent, dialog and preference setup, and a Retrofit service factory.
 */
package app.delegate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import collections.CollectionUtils;
import disposal.Disposable;
import disposal.Disposables;
import brinoria.diya_library.DiyaSharedPreference;
import brinoria.matrimony_lib.Network.Mat_ServerInstance;
import spec.StyleSpec;
import style.Style;
import style.Styles;
import text.StringChecks;

import retrofit2.Retrofit;

public abstract class Util {
    /** Daemon threads named by the format with a running number (HomeActionHandler's executors). */
    public static java.util.concurrent.ThreadFactory threadFactory(String nameFormat) {
        return transport.ThreadFactories.newThreadFactory(nameFormat);
    }

    /**
     * Disposes the five items in argument order through Disposables.dispose; what a null argument
     * does depends on that helper.
     */
    public static void disposeAll(Disposable first, Disposable second, Disposable third, Disposable fourth, Disposable fifth) {
        Disposables.dispose(first);
        Disposables.dispose(second);
        Disposables.dispose(third);
        Disposables.dispose(fourth);
        Disposables.dispose(fifth);
    }

    /**
     * Compares the text from start up to offset + length against expected. For "abcdef" with start
     * 1, offset 2 and length 2, the slice is "bcd". A range past the end throws.
     */
    public static boolean regionEquals(int offset, int length, String text, int start, String expected) {
        return Intrinsics.areEqual(text.subSequence(start, offset + length).toString(), expected);
    }

    /**
     * Only the text is lowercased, using the default locale, so expected must already be lowercase
     * to match. The two message strings only label null-check failures.
     */
    public static boolean equalsIgnoreCase(String localeMessage, String text, String resultMessage, String expected) {
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, localeMessage);
        String lowerCase = text.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, resultMessage);
        return Intrinsics.areEqual(expected, lowerCase);
    }

    /**
     * A missing extra becomes the string "null" through String.valueOf, so an expected value of
     * "null" matches an absent key.
     */
    public static boolean intentExtraEquals(Activity activity, String key, String expected) {
        return Intrinsics.areEqual(String.valueOf(activity.getIntent().getStringExtra(key)), expected);
    }

    /**
     * Builds the style from the spec using the base, fallback, primary and secondary styles held
     * in Styles.
     */
    public static final Style buildStyle(int index, StyleSpec spec) {
        Style primary = Styles.primary;
        Style secondary = Styles.secondary;
        return Styles.build(spec, Styles.base, Styles.fallback, primary, secondary);
    }

    /**
     * Sets the alpha, then returns a separate value. For example, start 1, position -0.25, offset
     * 0 and factor 2 give (1 - 0.25 + 0) * 2 = 1.5.
     */
    public static float applyFade(View view, float alpha, float position, float start, float offset, float factor) {
        view.setAlpha(alpha);
        return (start - Math.abs(position) + offset) * factor;
    }

    /**
     * Maps a value to a position in a strided layout: value 7, origin 2, stride 10 and offset 3
     * give 5 * 10 + 3 = 53.
     */
    public static int linearIndex(int value, int origin, int stride, int offset) {
        return ((value - origin) * stride) + offset;
    }

    /**
     * Returns the length left after offset, so "hello" with offset 2 gives 3. An offset beyond the
     * length yields a negative result.
     */
    public static int remainingLength(String text, int offset) {
        Intrinsics.checkNotNull(text);
        return text.length() - offset;
    }

    public static Intent newIntentWithExtra(AppCompatActivity activity, Class cls, String key, String value) {
        Intent intent = new Intent(activity, (Class<?>) cls);
        intent.putExtra(key, value);
        return intent;
    }

    /**
     * contextName and resultMessage are only the labels used if a null check fails.
     */
    public static SharedPreferences getPrefs(Context context, String contextName, String name, int mode, String resultMessage) {
        Intrinsics.checkNotNullParameter(context, contextName);
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, mode);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, resultMessage);
        return sharedPreferences;
    }

    /**
     * Throws for an out-of-range index, and also when the stored element itself is null.
     */
    public static Object getItem(ArrayList list, int index) {
        Intrinsics.checkNotNull(list);
        Object item = list.get(index);
        Intrinsics.checkNotNull(item);
        return item;
    }

    /**
     * Fails before creating the service if the server instance returns no Retrofit.
     */
    public static <T> T createService(Mat_ServerInstance serverInstance, Class<T> cls) {
        Retrofit retrofit = serverInstance.getServerInstance();
        Intrinsics.checkNotNull(retrofit);
        return retrofit.create(cls);
    }

    /**
     * Appends the text from start to offset + length and returns the builder's whole content, so
     * anything appended earlier is included.
     */
    public static String appendSubstring(int offset, int length, String text, int start, StringBuilder builder) {
        builder.append(text.subSequence(start, offset + length).toString());
        return builder.toString();
    }

    public static String stringOf(String text) {
        return "" + text;
    }

    public static String toLowerLocale(String localeMessage, String text, String resultMessage) {
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, localeMessage);
        String lowerCase = text.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, resultMessage);
        return lowerCase;
    }

    public static String appendAll(StringBuilder builder, ArrayList list, String first, String second, String third) {
        builder.append(list);
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static String appendMessage(Throwable error, StringBuilder builder) {
        builder.append(error.getMessage());
        return builder.toString();
    }

    public static String appendPreference(DiyaSharedPreference preference, Context context, String key, StringBuilder builder) {
        builder.append(preference.getString(context, key));
        return builder.toString();
    }

    public static StringBuilder createBuilder(TextView textView, String initial) {
        Intrinsics.checkNotNull(textView);
        return new StringBuilder(initial);
    }

    public static StringBuilder printAndCreate(PrintStream printStream, String message, String initial) {
        printStream.println(message);
        return new StringBuilder(initial);
    }

    /**
     * The intent receives the builder's full text, including the suffix; the caller then continues
     * with the fresh builder that is returned.
     */
    public static StringBuilder appendAndPut(StringBuilder builder, String suffix, Intent intent, String key, String initial) {
        builder.append(suffix);
        intent.putExtra(key, builder.toString());
        return new StringBuilder(initial);
    }

    public static StringBuilder putAndCreate(HashMap map, String key, String value, String initial) {
        map.put(key, value);
        return new StringBuilder(initial);
    }

    /**
     * Passes the iterable, plus the iterator's next index added to offset, to
     * CollectionUtils.drop. With nextIndex 2 and offset 1, the argument is 3.
     */
    public static List subListFrom(ListIterator iterator, int offset, Iterable iterable) {
        return CollectionUtils.drop(iterable, iterator.nextIndex() + offset);
    }

    /**
     * The matcher runs over input, while text is only null-checked. The limit goes to
     * StringChecks.checkLimit before matching.
     */
    public static Matcher compileMatcher(String text, String regex, String patternMessage, int limit, String input) {
        Intrinsics.checkNotNull(text);
        Pattern compile = Pattern.compile(regex);
        Intrinsics.checkNotNullExpressionValue(compile, patternMessage);
        StringChecks.checkLimit(limit);
        return compile.matcher(input);
    }

    public static Pattern compilePattern(String regex, String patternMessage, String text, String textName, int limit) {
        Pattern compile = Pattern.compile(regex);
        Intrinsics.checkNotNullExpressionValue(compile, patternMessage);
        Intrinsics.checkNotNullParameter(text, textName);
        StringChecks.checkLimit(limit);
        return compile;
    }

    /**
     * Height shrinks as the absolute position grows, but never below min. For example, base 1, min
     * 0.85 and position 0.3 give max(0.85, 0.7) = 0.85.
     */
    public static void scaleVertically(float position, float base, float min, View view) {
        view.setScaleY(Math.max(min, base - Math.abs(position)));
    }

    /**
     * Offsets the view by a multiple of width, so position -0.5 with width 400 gives -200, then
     * sets the camera distance.
     */
    public static void translateX(float position, float width, View view, float distance) {
        view.setTranslationX(position * width);
        view.setCameraDistance(distance);
    }

    /**
     * Treats an int of zero as a null argument and throws with the given name; any non-zero value
     * passes.
     */
    public static void checkNotNull(int value, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        if (value == 0) {
            throw new NullPointerException(com.google.android.material.datepicker.CursorResponseHelpers.concat("Argument '", name, "' cannot be null"));
        }
    }

    public static void configureDialog(Dialog dialog, int layoutId, boolean cancelOnTouchOutside, boolean cancelable) {
        dialog.setContentView(layoutId);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.setCancelable(cancelable);
    }

    public static void startActivityOf(AppCompatActivity activity, Class cls) {
        activity.startActivity(new Intent(activity, (Class<?>) cls));
    }
}
