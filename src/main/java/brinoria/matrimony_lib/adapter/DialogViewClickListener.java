/*
 * Opens the note editor for a list entry from a button inside a dialog. Kind 0 goes to the filter
 * holder's openEditNotes and any other kind to the see holder's openEditNoteDialog, each given the
 * dialog, the position and the clicked view.
 */
package brinoria.matrimony_lib.adapter;

import android.app.Dialog;
import android.view.View;

public final class DialogViewClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    public final int position;

    public DialogViewClickListener(Dialog dialog, int position, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        int i2 = this.position;
        Dialog dialog = this.dialog;
        switch (i) {
            case 0:
                Mat_Filter_Adapter.MovieHolder.openEditNotes(dialog, i2, view);
                return;
            default:
                Mat_See_Adapter.MovieHolder.openEditNoteDialog(dialog, i2, view);
                return;
        }
    }
}
