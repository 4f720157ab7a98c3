// Stand-in for an AppCompat internal (renamed in the code) that app.adapters.ActionModeCallbackWrapper, an
// AppCompat delegate piece, implements or calls: ViewCompat.requestApplyInsets.
package views;

import android.view.View;

public final class ViewHelper {
    private ViewHelper() {
    }

    public static void refresh(View view) {
        if (view != null) {
            view.requestApplyInsets();
        }
    }
}
