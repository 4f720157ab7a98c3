package brinoria.telugu.calendar;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Test helper: what a user sees on a screen drawn at a phone's size (a test class names
 * {@code @Config(qualifiers = Phone.SIZE)}), found by its drawn word (a text or a field's hint),
 * and tapped there.
 */
public final class Phone {
    public static final String SIZE = "w360dp-h640dp";

    private Phone() {
    }

    /** The shown view with this word, scrolled into the window by the scroll views or lists that hold it; it has a size there. */
    public static View seen(View root, String word) {
        View view = find(root, word);
        assertNotNull("no shown view says " + word, view);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        Rect rect = new Rect();
        assertTrue(word + " is not seen in the window", view.getGlobalVisibleRect(rect) && rect.width() > 0 && rect.height() > 0);
        return view;
    }

    public static View seen(Activity activity, String word) {
        return seen(activity.getWindow().getDecorView(), word);
    }

    /**
     * Taps the seen view with this word: the control that holds it or is drawn under its middle (a word over its image),
     * the list row it is in, or else, as a finger would, whatever takes a touch there.
     */
    public static void tap(View root, String word) {
        View view = seen(root, word);
        View control = view;
        while (control != null && !control.hasOnClickListeners() && !(control instanceof CompoundButton)) {
            if (control.getParent() instanceof ListView) {
                ListView list = (ListView) control.getParent();
                int position = list.getPositionForView(control);
                list.performItemClick(control, position, list.getItemIdAtPosition(position));
                ShadowLooper.idleMainLooper();
                return;
            }
            View under = under(control, view);
            control = under != null ? under : control.getParent() instanceof View ? (View) control.getParent() : null;
        }
        if (control != null) {
            control.performClick();
        } else {
            touch(view);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The control drawn under this view (an earlier sibling) at the middle of the word, or null. */
    private static View under(View view, View word) {
        Rect middle = new Rect();
        word.getGlobalVisibleRect(middle);
        ViewGroup parent = view.getParent() instanceof ViewGroup ? (ViewGroup) view.getParent() : null;
        Rect under = new Rect();
        for (int i = parent == null ? -1 : parent.indexOfChild(view) - 1; i >= 0; i--) {
            View sibling = parent.getChildAt(i);
            if (sibling.isShown() && sibling.hasOnClickListeners() && sibling.getGlobalVisibleRect(under) && under.contains(middle.centerX(), middle.centerY())) {
                return sibling;
            }
        }
        return null;
    }

    /** Touches the view's middle as a finger does: down and up, sent to its window, which hands them to what is drawn there. */
    public static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
    }

    public static void tap(Activity activity, String word) {
        tap(activity.getWindow().getDecorView(), word);
    }

    /** The first shown view that says the word, or null. */
    public static View find(View view, String word) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && (word.contentEquals(((TextView) view).getText())
                || ((TextView) view).getText().length() == 0 && ((TextView) view).getHint() != null
                && word.contentEquals(((TextView) view).getHint()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view as it draws now (the test class runs with {@code @GraphicsMode(NATIVE)}). */
    public static Bitmap drawn(View root) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Saves the drawn view as target/NAME.png to look at (the test class runs with {@code @GraphicsMode(NATIVE)}). */
    public static void png(View root, String name) throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File("target", name + ".png"))) {
            drawn(root).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
