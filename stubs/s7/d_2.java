// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: Play services' app-set-id service proxy.
package s7;

import android.os.IBinder;

public class d_2 {
    public final IBinder c;

    public d_2(IBinder c) {
        this.c = c;
    }
}
