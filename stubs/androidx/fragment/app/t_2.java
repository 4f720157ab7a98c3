// Stand-in for a Fragment library internal (renamed in the code) that app/adapters/AlertDialogFragment.java extends:
// DialogFragment under its short names, I the theme, p() its onCreateDialog and q(style, dialog) its setupDialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;

public class t_2 extends DialogFragment {
    public int I;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return p();
    }

    public Dialog p() {
        return super.onCreateDialog(null);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        q(style, dialog);
    }

    public void q(int style, Dialog dialog) {
        super.setupDialog(dialog, style);
    }
}
