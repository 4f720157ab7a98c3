package app.shoplist;

import android.app.Dialog;
import android.view.View;

import brinoria.telugu.calendar.modules.smart_tools.shoplist.List_Activity;

/**
 * ClickListener for general Shop List dialog buttons.
 * Manages logic for closing dialogs and finishing the current Activity.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final List_Activity activity;
    public final int type;

    /**
     * Constructor for DialogClickListener.
     *
     * @param activity The host List_Activity.
     * @param dialog The Dialog this listener is attached to.
     * @param type 0 for simply dismissing the dialog, any other value for dismissing and finishing the activity.
     */
    public DialogClickListener(List_Activity activity, Dialog dialog, int type) {
        this.type = type;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 only dismisses the dialog. Any other value also finishes the activity.
        switch (type) {
            case 0:
                // Action to close the dialog.
                dialog.dismiss();
                break;

            default:
                // Action to close the dialog and finish the Activity.
                dialog.dismiss();
                activity.finish();
                break;
        }
    }
}
