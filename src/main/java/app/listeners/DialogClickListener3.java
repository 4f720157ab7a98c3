/*
 * Handles a click on a dialog owned by the Main_Baby_Names activity. Mode 0 only dismisses the
 * dialog. Any other mode first shows the activity's interstitial ad, passing the activity as its
 * host, and then dismisses the dialog. The interstitialAd field must be non-null in those modes or
 * the click throws before the dialog closes.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import brinoria.telugu.calendar.activity.Main_Baby_Names;

public final class DialogClickListener3 implements View.OnClickListener {
    public final Main_Baby_Names names;
    public final Dialog dialog;
    public final int mode;

    public DialogClickListener3(Main_Baby_Names names, Dialog dialog,int mode) {
        this.mode = mode;
        this.names = names;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        Dialog exit_dialog = dialog;
        Main_Baby_Names     tempnames=names;

        switch (mode){
            case 0:
                exit_dialog.dismiss();
                break;
            default:
                tempnames.interstitialAd.show(tempnames);
                exit_dialog.dismiss();
                break;
        }
    }
}
