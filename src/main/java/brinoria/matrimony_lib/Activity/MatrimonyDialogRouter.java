/*
 * Forwards DialogInterface clicks from Mat_Matrimony dialogs to four static handlers, passing the
 * activity, the dialog and the clicked index.
 */
package brinoria.matrimony_lib.Activity;

import android.content.DialogInterface;

public final class MatrimonyDialogRouter implements DialogInterface.OnClickListener {

    public final int mode;
    public final Mat_Matrimony target;

    public MatrimonyDialogRouter(Mat_Matrimony target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Modes 0-1 reach onLanguageSelected and onLanguageConfirmed, and 2 reaches the Telugu
        // select handler. Mode 3 and any unlisted value reach onTeluguLanguageConfirmed.
        switch (mode) {
            case 0:
                Mat_Matrimony.onLanguageSelected(target, dialog, which);
                break;
            case 1:
                Mat_Matrimony.onLanguageConfirmed(target, dialog, which);
                break;
            case 2:
                Mat_Matrimony.onTeluguLanguageSelected(target, dialog, which);
                break;
            default:
                Mat_Matrimony.onTeluguLanguageConfirmed(target, dialog, which);
                break;
        }
    }
}
