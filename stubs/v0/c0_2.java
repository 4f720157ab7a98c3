// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: AndroidX core's OnApplyWindowInsetsListener.
package v0;

import android.view.View;

public interface c0_2 {
    q2_2 onApplyWindowInsets(View view, q2_2 insets);
}
