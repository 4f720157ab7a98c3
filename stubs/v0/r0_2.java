// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: AndroidX core's ViewCompat layout direction access.
package v0;

import android.view.View;

public final class r0_2 {
    private r0_2() {
    }

    public static int d(View view) {
        return view.getLayoutDirection();
    }
}
