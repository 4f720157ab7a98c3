// Stand-in for a Material Components internal (SnackbarManager's handler callback, renamed callbacks.HandlerCallback in the code): times out the current bar.
package callbacks;

import app.ui2.SnackbarManager;
import app.ui2.SnackbarRecord;

import android.os.Handler;
import android.os.Message;

/** The snackbar manager's timeout (kind 3): a record whose time is up is dismissed with event 2. */
public final class HandlerCallback implements Handler.Callback {
    public final SnackbarManager manager;
    public final int kind;

    public HandlerCallback(SnackbarManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        SnackbarRecord record = (SnackbarRecord) message.obj;
        synchronized (manager.lock) {
            if (record == manager.currentRecord || record == manager.queuedRecord) {
                manager.dispatchDismiss(record, 2);
            }
        }
        return true;
    }
}
