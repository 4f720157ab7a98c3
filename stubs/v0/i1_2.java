// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: AndroidX core's ViewCompat.
package v0;

import android.view.View;

public final class i1_2 {
    public static final Object a = new Object();

    private i1_2() {
    }

    /** offsetLeftAndRight. */
    public static void l(int offset, View view) {
        view.offsetLeftAndRight(offset);
    }

    /** onApplyWindowInsets: the insets the view did not consume. */
    public static q2_2 n(View view, q2_2 insets) {
        return insets;
    }
}
