/*
 * Handles a button press in a list-choice dialog. Kind 0 stores the chosen position under
 * "sund_chk1" in the host Set_Fragment's preferences, shows that option's label in the listener's
 * target TextView, and then closes the dialog. Any other kind only closes it.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.TextView;

import brinoria.telugu.calendar.activity.Set_Fragment;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {

    public final ListDialogClickListener target;
    public final int kind;

    public DialogClickListener2(ListDialogClickListener listDialogClickListener, int id) {
        this.kind = id;
        this.target = listDialogClickListener;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i10) {
        switch (this.kind) {
            case 0:
                ListDialogClickListener listDialogClickListener = this.target;
                Set_Fragment set_Fragment = (Set_Fragment) listDialogClickListener.host;
                // The saved index and the label lookup on the next line both use position, so
                // position must be a valid index into optionLabels or that lookup throws.
                set_Fragment.sharedPreference.putInt(set_Fragment, "sund_chk1", listDialogClickListener.position);
                ((TextView) listDialogClickListener.target).setText(((Set_Fragment) listDialogClickListener.host).optionLabels[listDialogClickListener.position]);
                dialogInterface.dismiss();
                break;
            default:
                dialogInterface.dismiss();
                break;
        }
    }
}
