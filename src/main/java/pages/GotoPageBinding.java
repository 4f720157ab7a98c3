package pages;

import android.app.Dialog;
import android.view.View;

import brinoria.telugu.calendar.R;

/** View binding of new_design_goto_diaolog.xml: the page number field. */
public final class GotoPageBinding {
    public final View pageInput;

    public GotoPageBinding(Dialog dialog) {
        pageInput = dialog.findViewById(R.id.edt_text);
    }
}
