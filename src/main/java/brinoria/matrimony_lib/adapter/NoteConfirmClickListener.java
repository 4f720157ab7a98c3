/*
 * Forwards a tap on a note dialog's confirm button to sendInterestRequest on a companion chosen by
 * type: 0 goes to Mat_Filter_Adapter's and any other value to Mat_See_Adapter's. Each call gets
 * the stored edit text, the string value and the dialog, plus the tapped view.
 */
package brinoria.matrimony_lib.adapter;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

public final class NoteConfirmClickListener implements android.view.View.OnClickListener {

    public final int type;
    public final TextInputEditText editText;
    public final String value;
    public final Dialog dialog;

    public NoteConfirmClickListener(TextInputEditText editText, String value, Dialog dialog, int type) {
        this.type = type;
        this.editText = editText;
        this.value = value;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        TextInputEditText editText = this.editText;
        Dialog dialog = this.dialog;
        String value = this.value;
        switch (i) {
            case 0:
                ((Mat_Filter_Adapter.Companion) null).sendInterestRequest(editText, value, dialog, view);
                return;
            // Every non-zero type uses the see adapter's version.
            default:
                ((Mat_See_Adapter.Companion) null).sendInterestRequest(editText, value, dialog, view);
                return;
        }
    }
}
