// Stand-in for a Material Components internal (com.google.android.material.snackbar, renamed app.ui2.SnackbarView in the code): the part the app's Snackbar copy uses.
package app.ui2;

import android.os.Handler;
import android.os.Looper;

/** Shows (message 0) and hides (message 1, arg1 = the dismiss event) bars on the main thread. */
public final class SnackbarView {
    public static final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        BaseTransientBottomBar bar = (BaseTransientBottomBar) message.obj;
        if (message.what == 0) bar.showView();
        else bar.hideView();
        return true;
    });

    private SnackbarView() {
    }
}
