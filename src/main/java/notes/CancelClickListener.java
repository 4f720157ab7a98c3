package notes;

import android.content.DialogInterface;

// Listener to cancel the dialog
public final class CancelClickListener implements DialogInterface.OnClickListener {

    /**
     * Only action 0 cancels the dialog. Any other value makes the click do nothing.
     */
    public final int action;

    public CancelClickListener(int action) {
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is ignored, only the action flag is used
        switch (action) {
            case 0:
                // Cancel the dialog
                dialog.cancel();
                break;

            default:
                break;
        }
    }
}
