// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: an AppCompat/Material accessibility action.
package androidx.appcompat.widget;

import android.view.View;

public interface u3_2 {
    boolean e(View view);
}
