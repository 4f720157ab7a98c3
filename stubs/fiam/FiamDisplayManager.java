// Stand-in for Firebase In-App Messaging's window manager (an SDK internal, not served).
package fiam;

import android.app.Activity;
import android.graphics.Rect;

import binding.FiamController;

public final class FiamDisplayManager {
    public FiamController activeController;

    /** The window's insets: the part of the screen the app's content does not cover. */
    public static Rect getInsets(Activity activity) {
        Rect visible = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visible);
        Rect insets = new Rect();
        insets.top = visible.top;
        return insets;
    }
}
