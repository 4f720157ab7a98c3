package helpers;

import android.view.View;

/**
 * View checks shared by the menu screens.
 */
public final class ViewHelper {
    private ViewHelper() {
    }

    /** True when the view's tag, as text, equals tag; a view without a tag matches nothing. */
    public static boolean isTagEqual(View view, String tag) {
        return view.getTag() != null && view.getTag().toString().equals(tag);
    }
}
