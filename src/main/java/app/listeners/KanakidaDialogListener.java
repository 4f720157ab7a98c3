/*
 * Click listener for a dialog shown by the given activity: action 0 only dismisses the dialog, and
 * any other value first shows the activity's interstitial ad and then dismisses.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import brinoria.telugu.calendar.activity.Tharapalngal_kanakida;

public final class KanakidaDialogListener implements View.OnClickListener {
    public final int action;
    public final Tharapalngal_kanakida kanakida;
    public final Dialog dialog;


    public KanakidaDialogListener(Tharapalngal_kanakida kanakida, Dialog dialog, int action) {
        this.action = action;
        this.kanakida = kanakida;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        int action = this.action;
        Dialog dialog = this.dialog;
        switch (action) {
            case 0:
                dialog.dismiss();
                break;

            default:
                Tharapalngal_kanakida kanakida = this.kanakida;
                // Requires the activity's interstitialAd to be non-null here; if it is null this
                // line throws and the dismiss below never runs.
                kanakida.interstitialAd.show(kanakida);
                dialog.dismiss();

                break;

        }

    }
}
