/*
 * Forwards DialogInterface clicks from Mat_Match_List_New dialogs to five static handlers, passing
 * the activity, the dialog and the chosen index.
 */
package brinoria.matrimony_lib.Activity;

import android.content.DialogInterface;

public final class MatchListDialogRouter implements DialogInterface.OnClickListener {

    public final int mode;
    public final Mat_Match_List_New target;

    public MatchListDialogRouter(Mat_Match_List_New target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Modes 0-1 and 2-3 form two select-and-confirm pairs, going by the handler names. Mode 4
        // and any other value go to onExitDialogYes, so an unlisted mode acts like the exit
        // answer.
        switch (mode) {
            case 0:
                Mat_Match_List_New.selectTeluguLang(target, dialog, which);
                break;
            case 1:
                Mat_Match_List_New.confirmTeluguLang(target, dialog, which);
                break;
            case 2:
                Mat_Match_List_New.onLanguageSelected(target, dialog, which);
                break;
            case 3:
                Mat_Match_List_New.onLanguageConfirmed(target, dialog, which);
                break;
            default:
                Mat_Match_List_New.onExitDialogYes(target, dialog, which);
                break;
        }
    }
}
