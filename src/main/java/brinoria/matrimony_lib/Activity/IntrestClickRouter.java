package brinoria.matrimony_lib.Activity;

import android.app.Dialog;
import android.view.View;

/** Dialog button {@link View.OnClickListener} that passes the click, the dialog and the
 *  activity to the handler selected by {@code mode}. */
public final class IntrestClickRouter implements View.OnClickListener {

    /**
     * Mode 0 runs the don't-show confirm and mode 1 the block confirm. Any other value runs
     * onConfirmDialogClick. The dialog and activity are passed through unchanged.
     */
    public final int mode;
    public final Dialog dialog;
    public final Mat_Intrest_Activity activity;

    public IntrestClickRouter(Dialog dialog, Mat_Intrest_Activity activity, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                Mat_Intrest_Activity.onDontShowConfirmClick(dialog, activity, v);
                break;
            case 1:
                Mat_Intrest_Activity.onBlockConfirmClick(dialog, activity, v);
                break;
            default:
                Mat_Intrest_Activity.onConfirmDialogClick(dialog, activity, v);
                break;
        }
    }
}
