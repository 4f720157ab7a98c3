// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: AndroidX core's ViewCompat.performReceiveContent: the view takes the content, so none is left over.
package viewsupport;

import android.view.View;

public final class ViewSupport {
    private ViewSupport() {
    }

    public static Object performReceiveContent(View view, Object content) {
        return null;
    }
}
