/*
 * Handles a button on a dialog raised from a filter holder. Type 0 calls restoreFavoriteClickable
 * and any other type calls restoreFavoriteClickableOnCancel, each with the stored holder plus the
 * dialog and button index received.
 */
package brinoria.matrimony_lib.adapter;

import android.content.DialogInterface;

public final class FilterDialogClickListener implements DialogInterface.OnClickListener {

    public final int type;
    public final Mat_Filter_Adapter.MovieHolder holder;

    public FilterDialogClickListener(Mat_Filter_Adapter.MovieHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int type = this.type;
        Mat_Filter_Adapter.MovieHolder holder = this.holder;
        switch (type) {
            case 0:
                Mat_Filter_Adapter.MovieHolder.restoreFavoriteClickable(holder, dialog, which);
                return;
            // Every non-zero type takes this branch.
            default:
                Mat_Filter_Adapter.MovieHolder.restoreFavoriteClickableOnCancel(holder, dialog, which);
                return;
        }
    }
}
