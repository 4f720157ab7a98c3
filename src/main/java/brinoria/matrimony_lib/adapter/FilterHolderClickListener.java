/*
 * Routes taps on a filter holder's favourite and interest controls to static handlers on
 * Mat_Filter_Adapter.MovieHolder, chosen by type: 0 calls toggleFavoriteWithConfirm, 1
 * toggleFavorite, 2 onInterestClick and anything else onInterestTap. Each handler gets the stored
 * position, the holder and the tapped view.
 */
package brinoria.matrimony_lib.adapter;

import android.view.View;

public final class FilterHolderClickListener implements android.view.View.OnClickListener {

    public final int type;
    public final int position;
    public final Mat_Filter_Adapter.MovieHolder holder;

    /**
     * The two constructors take the same values in a different order, position first here and
     * holder first in the other. Both set every field, so callers may use either one.
     */
    public FilterHolderClickListener(int position, Mat_Filter_Adapter.MovieHolder holder, int type) {
        this.type = type;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Mat_Filter_Adapter.MovieHolder holder = this.holder;
        int position = this.position;
        switch (type) {
            case 0:
                Mat_Filter_Adapter.MovieHolder.toggleFavoriteWithConfirm(position, holder, view);
                return;
            case 1:
                Mat_Filter_Adapter.MovieHolder.toggleFavorite(position, holder, view);
                return;
            case 2:
                Mat_Filter_Adapter.MovieHolder.onInterestClick(position, holder, view);
                return;
            // Type 3 and every other value outside 0 to 2 land here.
            default:
                Mat_Filter_Adapter.MovieHolder.onInterestTap(position, holder, view);
                return;
        }
    }

    public FilterHolderClickListener(Mat_Filter_Adapter.MovieHolder holder, int position, int type) {
        this.type = type;
        this.holder = holder;
        this.position = position;
    }
}
