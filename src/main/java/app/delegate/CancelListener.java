/*
 * Forwards a dialog's cancel event to the owning FacebookWebDialog by calling its cancel method.
 */
package app.delegate;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final FacebookWebDialog owner;

    public CancelListener(FacebookWebDialog owner) {
        this.owner = owner;
    }

    @Override
    // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        this.owner.cancel();
    }
}
