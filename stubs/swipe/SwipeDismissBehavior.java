// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: the state of the Material SwipeDismissBehavior that its accessibility dismiss action reads (H swipe direction, m listener).
package swipe;

import android.view.View;

public class SwipeDismissBehavior<V extends View> {
    public int H;
    public Listener m;

    /** canSwipeDismissView. */
    public boolean w(View view) {
        return true;
    }

    public interface Listener {
        void k(View view);
    }
}
