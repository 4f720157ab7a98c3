// Stand-in for an R8-merged SDK internal (renamed app.paytm.bridge.DragController in the code): the drag
// list's drag starter, which no drag list hands in here (so no drag starts), and the token task's
// listener of BackgroundTask (nothing more to do once the token task ends).
package app.paytm.bridge;

import android.view.View;

import tasks.TaskCompleteListener;
import tasks.TaskHandle;

public final class DragController implements TaskCompleteListener {
    public final Object owner;
    /** The DragListView whose list state a touch reads. */
    public Object dragListView;

    public DragController(Object owner) {
        this.owner = owner;
    }

    public boolean startDrag(long itemId, View view) {
        return false;
    }

    @Override
    public void onTaskComplete(TaskHandle task) {
    }
}
