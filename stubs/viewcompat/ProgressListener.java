// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: a BottomSheet drag-handle touch listener.
package viewcompat;

import android.view.View;

public interface ProgressListener {
    default boolean onViewTouched(View view) {
        return false;
    }
}
