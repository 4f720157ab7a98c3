package dialogs;

import android.content.DialogInterface;

/** The OK button of a one-time hint dialog: it closes the dialog. */
public final class DialogOkListener implements DialogInterface.OnClickListener {
    public final Object owner;
    public final int kind;

    public DialogOkListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
