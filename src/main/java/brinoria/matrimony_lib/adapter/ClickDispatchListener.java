package brinoria.matrimony_lib.adapter;

import android.view.View;

/**
 * Routes row taps of several adapters by kind. The constructor takes position first, then kind.
 */
public final class ClickDispatchListener implements android.view.View.OnClickListener {
    public final int kind;
    public final int position;

    public ClickDispatchListener(int position, int kind) {
        this.kind = kind;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        // Kinds 0 to 10 map to the cases below. Any other value, including 11 or a negative one,
        // opens the See full view from call.
        switch (kind) {
            case 0:
                Mat_Blocked_Adapter.MovieHolder.onProfileClick(position, view);
                return;
            case 1:
                Mat_Dontshow_Adapter.MovieHolder.openFullView(position, view);
                return;
            case 2:
                Mat_Filter_Adapter.MovieHolder.showFavNotes(position, view);
                return;
            case 3:
                Mat_Filter_Adapter.MovieHolder.openFullProfileOnClick(position, view);
                return;
            case 4:
                Mat_Filter_Adapter.MovieHolder.openFullProfile(position, view);
                return;
            case 5:
                Mat_Match_Adapter.MovieHolder.onPageOpenClick(position, view);
                return;
            case 6:
                Mat_Match_Adapter.MovieHolder.onProfileOpenFromNext(position, view);
                return;
            case 7:
                Mat_Match_Adapter.MovieHolder.onProfileOpenClick(position, view);
                return;
            case 8:
                Mat_Other_Adapter.MovieHolder.onNextPageClick(position, view);
                return;
            case 9:
                Mat_See_Adapter.MovieHolder.showNotesDialog(position, view);
                return;
            case 10:
                Mat_See_Adapter.MovieHolder.openFullView(position, view);
                return;
            default:
                Mat_See_Adapter.MovieHolder.openFullViewFromCall(position, view);
                return;
        }
    }
}
