// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: AndroidX core's font callback.
package w0;

import android.graphics.Typeface;

public interface b0_2 {
    void h(Typeface typeface);
}
