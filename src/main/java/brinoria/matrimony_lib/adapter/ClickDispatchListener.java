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
        switch (kind) {
            case 0:
                Mat_Blocked_Adapter.MovieHolder.onNextPageClicked(position, view);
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
            // Kinds 5 to 7 named handlers of Mat_Match_Adapter's holder, an inner Kotlin class that
            // can hold no static members; its rows run them inline.
            case 8:
                Mat_Other_Adapter.MovieHolder.openNextPage(position, view);
                return;
            case 9:
                Mat_See_Adapter.MovieHolder.showNotesDialog(position, view);
                return;
            case 10:
                Mat_See_Adapter.MovieHolder.onNextPageClick(position, view);
                return;
            default:
                Mat_See_Adapter.MovieHolder.onCallClick(position, view);
                return;
        }
    }
}
