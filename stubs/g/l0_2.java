// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: AppCompat's AppCompatDelegateImpl status-bar guard.
package g;

import android.graphics.Rect;

import androidx.core.view.WindowInsetsCompat;

public class l0_2 {
    /** updateStatusGuard: the top inset the content keeps. */
    public int M(WindowInsetsCompat insets, Rect rect) {
        return insets.getSystemWindowInsetTop();
    }
}
