/*
 * Sends an unfavourite request for a filter-list entry when a dialog button is pressed. Kind 0
 * calls sendUnfavoriteOnFavClick and any other kind calls sendUnfavorite, both with the stored
 * position and holder plus the dialog and button index.
 */
package brinoria.matrimony_lib.adapter;

import android.content.DialogInterface;

public final class FilterDialogIndexClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final int position;
    public final Mat_Filter_Adapter.MovieHolder holder;

    /**
     * Arguments come in the order position, holder, kind, which differs from the holder-first
     * constructor of FilterHolderClickListener.
     */
    public FilterDialogIndexClickListener(int position, Mat_Filter_Adapter.MovieHolder movieHolder, int kind) {
        this.kind = kind;
        this.position = position;
        this.holder = movieHolder;
    }

    @Override
    public final void onClick(DialogInterface di, int which) {
        int i = this.kind;
        Mat_Filter_Adapter.MovieHolder movieHolder = this.holder;
        int i2 = this.position;
        switch (i) {
            case 0:
                Mat_Filter_Adapter.MovieHolder.sendUnfavoriteOnFavClick(i2, movieHolder, di, which);
                return;
            default:
                Mat_Filter_Adapter.MovieHolder.sendUnfavorite(i2, movieHolder, di, which);
                return;
        }
    }
}
