/*
 * Makes the row's heart view and row container clickable again whenever the dialog closes, however
 * it is closed, so the row can take taps again.
 */
package brinoria.matrimony_lib.adapter;

import android.content.DialogInterface;

public final class Mat_Filter_Adapter$MovieHolder$bindData$5$3 implements DialogInterface.OnDismissListener {
    final Mat_Filter_Adapter.MovieHolder holder;

    public Mat_Filter_Adapter$MovieHolder$bindData$5$3(Mat_Filter_Adapter.MovieHolder movieHolder) {
        this.holder = movieHolder;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        holder.getFavirates().setClickable(true);
        holder.getLine_favirotes().setClickable(true);
    }
}
