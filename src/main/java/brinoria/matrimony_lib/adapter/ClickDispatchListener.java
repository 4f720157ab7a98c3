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
            // Kinds 2 to 11 named holder handlers that the adapters run inline; nothing builds them.
            default:
                return;
        }
    }
}
