// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: Play services' app-set-id callback binder.
package s7;

import android.os.Binder;

public class g_2 extends Binder {
    public final j8.i_2 source;

    public g_2(j8.i_2 source) {
        this.source = source;
    }
}
