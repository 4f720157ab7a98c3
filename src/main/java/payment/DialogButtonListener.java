package payment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

/** A dialog button: dismisses the dialog and tells the listener which button (index) it was. */
public final class DialogButtonListener implements View.OnClickListener {
    public final DialogInterface.OnClickListener listener;
    public final Dialog dialog;
    public final int index;

    public DialogButtonListener(DialogInterface.OnClickListener listener, Dialog dialog, int index) {
        this.listener = listener;
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        listener.onClick(dialog, index);
    }
}
