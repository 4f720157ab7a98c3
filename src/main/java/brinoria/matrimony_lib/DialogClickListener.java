/*
 * Click handler that keeps a context, dialog, id string and mode number, then hands each click,
 * with the clicked view, to one of two payment-dialog handlers in Mat_Utils.
 */
package brinoria.matrimony_lib;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final Context context;
    public final Dialog dialog;
    public final String pamId;
    public final int type;

    public DialogClickListener(Context context, Dialog dialog, String pamId, int type) {
        this.context = context;
        this.dialog = dialog;
        this.pamId = pamId;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        // Type 0 picks payDiaClick; every other value, negatives included, falls through to
        // payDiaOneClick.
        switch (this.type) {
            case 0:
                Mat_Utils.payDiaClick(this.context, this.dialog, this.pamId, v);
                break;
            default:
                Mat_Utils.payDiaOneClick(this.context, this.dialog, this.pamId, v);
                break;
        }
    }
}
