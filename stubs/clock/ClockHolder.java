// Stand-in for an SDK internal (renamed clock.ClockHolder in the code) that app.tools.UiActionRunnable, an
// R8-merged class, reads: the clock view it redraws, held weakly.
package clock;

import java.lang.ref.WeakReference;

public class ClockHolder {
    public WeakReference viewRef;
}
