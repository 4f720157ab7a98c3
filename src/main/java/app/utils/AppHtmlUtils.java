/*
 * Static helpers: three fixed HTML messages and a general fromHtml converted into styled Spanned
 * text, raw-typed wrappers over removeIf, a factory for the notification decorated custom view
 * style, and a LocaleList equality check.
 */
package app.utils;

import android.app.Notification;
import android.os.LocaleList;
import android.text.Html;
import android.text.Spanned;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

public abstract class AppHtmlUtils {
    public static Spanned getHtmlMessageOne() {
        // The escaped text is bold, in two font colors split by a line break; flag 0 is
        // Html.FROM_HTML_MODE_LEGACY, which turns the tags into spans.
        String message = "<b><font color=#000000>\u0c2e\u0c40 \u0c1c\u0c3f\u0c32\u0c4d\u0c32\u0c3e \u0c15\u0c3e\u0c15\u0c41\u0c02\u0c21\u0c3e, \u0c2e\u0c40\u0c30\u0c41 \u0c2a\u0c28\u0c3f \u0c1a\u0c47\u0c2f\u0c21\u0c3e\u0c28\u0c3f\u0c15\u0c3f </font><br><font color=#ff3a52>\u0c07\u0c37\u0c4d\u0c1f\u0c2a\u0c21\u0c47 \u0c2e\u0c42\u0c21\u0c41 \u0c1c\u0c3f\u0c32\u0c4d\u0c32\u0c3e\u0c32\u0c28\u0c41 \u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f</font></b>";
        return Html.fromHtml(message, 0);
    }

    public static Spanned getHtmlMessageTwo() {
        // Same bold markup, split into three colored font runs.
        String message = "<b><font color=#000000>\u0c2e\u0c40 </font><font color=#ff3a52>\u0c30\u0c3e\u0c37\u0c4d\u0c1f\u0c4d\u0c30\u0c02, \u0c1c\u0c3f\u0c32\u0c4d\u0c32\u0c3e \u0c2e\u0c30\u0c3f\u0c2f\u0c41 \u0c28\u0c17\u0c30\u0c3e\u0c28\u0c4d\u0c28\u0c3f </font><font color=#000000>\u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f </font></b>";
        return Html.fromHtml(message, 0);
    }

    public static void doNothing() {

    }

    public static void removeIfFromSet(Set s, Predicate f) {
        s.removeIf(f);
    }

    public static void removeIfFromList(List s, Predicate f) {
        s.removeIf(f);
    }

    public static Notification.DecoratedCustomViewStyle createDecoratedCustomViewStyle() {
        return new Notification.DecoratedCustomViewStyle();
    }

    public static Spanned getHtmlMessageThree() {
        // Only the trailing run is underlined, colored and bold; fromHtml turns the numeric
        // character reference at its end into a character.
        String message = "\u0c15\u0c02\u0c2a\u0c46\u0c28\u0c40 \u0c17\u0c41\u0c30\u0c3f\u0c02\u0c1a\u0c3f\u0c28 \u0c38\u0c2e\u0c3e\u0c1a\u0c3e\u0c30\u0c02 <u><font color='#ED2A56'><b> \u0c24\u0c46\u0c32\u0c41\u0c38\u0c41\u0c15\u0c4a\u0c28\u0c41\u0c1f\u0c15\u0c41 &#128072;</b></font></u>";
        return Html.fromHtml(message, 0);
    }

    public static Spanned fromHtml(String src) {
        return Html.fromHtml(src, 0);
    }


    public static boolean localeListEquals(Object localeList1, LocaleList obj) {
        // equals is called on obj, so obj must not be null, while localeList1 may be any object.
        return obj.equals(localeList1);
    }
}
