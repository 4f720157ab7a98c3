package org.apache.commons.collections;

import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import app.listeners2.FullScreenAdCallback;
import app.listeners2.InterstitialLoadCallback;

/** Small string-building, cursor and map helpers shared by many screens. */
public final class StringCursorHelpers {

    private StringCursorHelpers() {
    }

    /** Whether the cursor's column holds exactly value. */
    public static boolean columnEquals(Cursor cursor, String column, String value) {
        return value.equals(cursor.getString(cursor.getColumnIndexOrThrow(column)));
    }

    public static StringBuilder builderOf(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    /** Shows text on view and starts a new builder with next. */
    public static StringBuilder setTextAndStartBuilder(TextView view, String text, String next) {
        view.setText(text);
        return new StringBuilder(next);
    }

    public static StringBuilder builderOf(Object first, String separator, Object second, String separator2, Object third) {
        return new StringBuilder().append(first).append(separator).append(second).append(separator2).append(third);
    }

    public static String appendJoined(StringBuilder builder, Object first, String separator, Object second) {
        return builder.append(first).append(separator).append(second).toString();
    }

    public static String appendJoined(StringBuilder builder, Object first, String separator, Object second, String suffix) {
        return builder.append(first).append(separator).append(second).append(suffix).toString();
    }

    public static void showAppended(StringBuilder builder, Object text, TextView view) {
        view.setText(builder.append(text).toString());
    }

    public static <V> HashMap<String, V> hashMapOf(String key, V value) {
        HashMap<String, V> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /** Gives a loaded interstitial the dismissal callback of the same kind (as kind 16 does inline). */
    public static void setFullScreenCallback(InterstitialLoadCallback callback, int kind, AdManagerInterstitialAd ad) {
        ad.setFullScreenContentCallback(new FullScreenAdCallback(callback, kind));
    }

    /** Page turn about the right edge: the page at position turns by degrees times its distance. */
    public static void turnPageAboutEdge(View view, int width, float position, float degrees) {
        view.setPivotX(width);
        view.setRotationY(degrees * Math.abs(position));
    }

    /** Page turn about pivotX, shown with alpha: the page at position turns by degrees times its distance. */
    public static void turnPageAboutPivot(View view, float alpha, float pivotX, float position, float degrees) {
        view.setAlpha(alpha);
        view.setPivotX(pivotX);
        view.setRotationY(degrees * Math.abs(position));
    }
}
