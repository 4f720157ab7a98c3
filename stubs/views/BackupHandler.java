// Stand-in for an AppCompat internal (renamed in the code) that app.adapters.ActionModeCallbackWrapper, an
// AppCompat delegate piece, implements or calls: ViewCompat (its view map and animate()).
package views;

import android.view.View;

import java.util.WeakHashMap;

public final class BackupHandler {
    public static final WeakHashMap<View, ViewAnimation> viewMap = new WeakHashMap<>();

    private BackupHandler() {
    }

    public static ViewAnimation animate(View view) {
        ViewAnimation animation = viewMap.get(view);
        if (animation == null) {
            animation = new ViewAnimation(view);
            viewMap.put(view, animation);
        }
        return animation;
    }
}
